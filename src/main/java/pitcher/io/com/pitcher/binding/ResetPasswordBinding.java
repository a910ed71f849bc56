/*
 * Exposes the views of a password reset screen as final fields that the constructor sets once:
 * password fields, action texts, images, a progress bar and an overlay view. It also declares a
 * bindable LoginViewModel that the implementing subclass assigns through setViewModel.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.login.di.LoginViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView image;
  
  @NonNull
  public final ImageView imgBack;
  
  @NonNull
  public final ProgressBar progressBar;
  
  @NonNull
  public final EditText confirmPassword;
  
  @NonNull
  public final PitcherTextView continueReset;
  
  @NonNull
  public final EditText newPassword;
  
  @NonNull
  public final PitcherTextView resetPassword;
  
  @NonNull
  public final View overlay;
  
  /**
   * Assigned only by the implementing subclass. It stays null until setViewModel is called.
   */
  @Bindable
  protected LoginViewModel viewModel;
  
  /**
   * Views arrive already typed, and the subclass must pass each one from the correct layout slot.
   */
  protected ResetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image, ImageView imgBack, ProgressBar progressBar,
      EditText confirmPassword, PitcherTextView continueReset, EditText newPassword,
      PitcherTextView resetPassword, View overlay) {
    // Zero observed local fields, so nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.confirmPassword = confirmPassword;
    this.continueReset = continueReset;
    this.newPassword = newPassword;
    this.resetPassword = resetPassword;
    this.overlay = overlay;
  }
  
  /**
   * The implementation decides whether a new view model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
