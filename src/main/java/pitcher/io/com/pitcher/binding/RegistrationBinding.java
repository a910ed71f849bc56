/*
 * Exposes the views of a registration form as final fields that the constructor fills once: name
 * and email fields, a register button, social sign-in buttons, a progress bar and an email error
 * label. It also declares a bindable LoginViewModel, which the implementing subclass assigns
 * through setViewModel.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.login.di.LoginViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {
  
  @NonNull
  public final PitcherTextView btnRegister;
  
  @NonNull
  public final EditText fullName;
  
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final TextView login;
  
  @NonNull
  public final ProgressBar progressBar;
  
  @NonNull
  public final TextView btnFacebook;
  
  @NonNull
  public final TextView btnGoogle;
  
  @NonNull
  public final EditText regEmail;
  
  @NonNull
  public final ImageView imgOr;
  
  @NonNull
  public final TextView txtConnect;
  
  @NonNull
  public final LinearLayout socialLoginContainer;
  
  @NonNull
  public final TextView label;
  
  @NonNull
  public final TextView txtEmailError;
  
  /**
   * Protected so the implementing subclass can assign it in setViewModel. Nothing in this class
   * reads it.
   */
  @Bindable
  protected LoginViewModel viewModel;
  
  /**
   * Each argument must already be the matching view from the inflated layout. The fields are final
   * and are never reassigned after this.
   */
  protected RegistrationBinding(DataBindingComponent _bindingComponent, View _root,
      PitcherTextView btnRegister, EditText fullName, ImageView imageView,
      TextView login, ProgressBar progressBar, TextView btnFacebook, TextView btnGoogle,
      EditText regEmail, ImageView imgOr, TextView txtConnect, LinearLayout socialLoginContainer,
      TextView label, TextView txtEmailError) {
    // Passing 0 declares that this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.btnRegister = btnRegister;
    this.fullName = fullName;
    this.imageView = imageView;
    this.login = login;
    this.progressBar = progressBar;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.regEmail = regEmail;
    this.imgOr = imgOr;
    this.txtConnect = txtConnect;
    this.socialLoginContainer = socialLoginContainer;
    this.label = label;
    this.txtEmailError = txtEmailError;
  }
  
  /**
   * Each implementation decides whether setting the view model also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
