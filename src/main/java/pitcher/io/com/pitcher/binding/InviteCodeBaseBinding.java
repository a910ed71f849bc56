/*
 * Declares the views of an invite-code screen (code input, check image, invite image, progress
 * bar, and confirm, error, description, forgot-password and skip texts), plus a bindable
 * LoginViewModel that concrete bindings supply through setViewModel. The protected constructor
 * stores each view once. The 0 passed to the parent means no observable fields are tracked.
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

public abstract class InviteCodeBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView correctCodeImage;

  @NonNull
  public final PitcherTextView errorText;

  @NonNull
  public final PitcherTextView forgotPasswordText;

  @NonNull
  public final PitcherTextView inviteDescription;

  @NonNull
  public final ImageView inviteImage;

  @Bindable
  protected LoginViewModel viewModel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PitcherTextView skipText;

  @NonNull
  public final PitcherTextView confirmButton;

  /**
   * The parameter order differs from the field declaration order, so subclasses must pass views in
   * this order.
   */
  protected InviteCodeBaseBinding(DataBindingComponent _bindingComponent, View _root,
      EditText codeInput, ImageView correctCodeImage, ImageView inviteImage,
      ProgressBar progressBar, PitcherTextView confirmButton, PitcherTextView errorText,
      PitcherTextView inviteDescription, PitcherTextView forgotPasswordText,
      PitcherTextView skipText) {
    super(_bindingComponent, _root, 0);
    this.codeInput = codeInput;
    this.correctCodeImage = correctCodeImage;
    this.inviteImage = inviteImage;
    this.progressBar = progressBar;
    this.confirmButton = confirmButton;
    this.errorText = errorText;
    this.inviteDescription = inviteDescription;
    this.forgotPasswordText = forgotPasswordText;
    this.skipText = skipText;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
