/*
 * Declares the view handles for a login screen, namely the back and logo images, the email field,
 * the login button, the forgot-password and sign-up text, a divider and a progress bar, plus one
 * bindable view model. The subclass implements setViewModel, and this class only stores the views
 * passed to its constructor.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LoginBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBack;
  @NonNull
  public final android.view.View divider;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView forgotPasswordText;
  @NonNull
  public final android.widget.ImageView imageLogo;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView loginButton;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView signUpText;
  @NonNull
  public final android.widget.EditText emailInput;
  @Bindable
  protected pitcher.io.com.pitcher.login.di.LoginViewModel mViewModel;

  protected LoginBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      android.widget.ImageView imageBack, android.widget.ImageView imageLogo,
      android.widget.ProgressBar progressBar, pitcher.io.com.pitcher.custom.PitcherTextView loginButton,
      pitcher.io.com.pitcher.custom.PitcherTextView forgotPasswordText,
      android.widget.EditText emailInput, pitcher.io.com.pitcher.custom.PitcherTextView signUpText,
      android.view.View divider) {
    // Zero observed-field slots are reserved: unlike the screens with an included error layout,
    // this binding registers no contained binding.
    super(_bindingComponent, _root, 0);
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.progressBar = progressBar;
    this.loginButton = loginButton;
    this.forgotPasswordText = forgotPasswordText;
    this.emailInput = emailInput;
    this.signUpText = signUpText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable pitcher.io.com.pitcher.login.di.LoginViewModel viewModel);
}
