/*
 * Holds direct references to the views of the email verification screen plus a ProfileViewModel
 * variable, and leaves the binding of values to a subclass that implements setViewModel. The
 * subclass locates the views and passes them to the protected constructor in a fixed order. Each
 * view lands in a final public field, so calling code can reach the back button, code input and
 * continue button without further lookups.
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
import pitcher.io.com.pitcher.profile.di.ProfileViewModel;

public abstract class EmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PitcherTextView text;

  @NonNull
  public final PitcherTextView textEmail;

  @NonNull
  public final PitcherTextView continueEmailButton;

  @NonNull
  public final EditText emailCodeInput;

  @NonNull
  public final PitcherTextView verificationText;

  @NonNull
  public final View view;

  @Bindable
  protected ProfileViewModel viewModel;

  protected EmailVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image, ImageView backButton, ProgressBar progressBar, PitcherTextView text,
      PitcherTextView textEmail, PitcherTextView continueEmailButton, EditText emailCodeInput,
      PitcherTextView verificationText, View view) {
    // The 1 reserves one observable slot; EmailVerificationBindingImpl registers
    // viewModel.isLoading in slot 0.
    super(_bindingComponent, _root, 1);
    this.image = image;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.text = text;
    this.textEmail = textEmail;
    this.continueEmailButton = continueEmailButton;
    this.emailCodeInput = emailCodeInput;
    this.verificationText = verificationText;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
