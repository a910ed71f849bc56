/*
 * Declares the login layout's view references (back and eye images, a progress bar, title,
 * subtitle, helper and action texts, an input field and a divider) plus a bindable LoginViewModel
 * slot. Subclasses supply the views through the constructor and implement setViewModel to accept
 * the model.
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

public abstract class LoginBinding3 extends ViewDataBinding {
  @Bindable
  protected LoginViewModel viewModel;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PitcherTextView titleText;

  @NonNull
  public final PitcherTextView subtitleText;

  @NonNull
  public final PitcherTextView helperText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final PitcherTextView actionText;

  @NonNull
  public final View divider;

  protected LoginBinding3(DataBindingComponent _bindingComponent, View _root,
      ImageView backImage, ImageView eyeImage, ProgressBar progressBar,
      PitcherTextView titleText, PitcherTextView subtitleText, PitcherTextView helperText,
      EditText inputEditText, PitcherTextView actionText, View divider) {
    // No observable fields are tracked, so the count passed is 0.
    super(_bindingComponent, _root, 0);
    this.backImage = backImage;
    this.eyeImage = eyeImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.helperText = helperText;
    this.inputEditText = inputEditText;
    this.actionText = actionText;
    this.divider = divider;
  }

  /**
   * Accepts null; the implementing subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
