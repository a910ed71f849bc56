/*
 * Declares the typed view fields of a login layout for Android data binding, plus one bindable
 * variable that holds a LoginViewModel. A concrete subclass locates the views and hands them to
 * the constructor in declaration order. Each view is kept in a final field that other code reads
 * directly instead of calling findViewById. The view model reaches the binding only through
 * setViewModel.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.login.di.LoginViewModel;

/**
 * Holds the views of the login layout and its view model variable.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnFacebook;

  @NonNull
  public final TextView btnGoogle;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imgOr;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout socialLoginContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Protected so that the subclass setter can store it and the subclass's binding expressions can
   * read it; no getter is declared here.
   */
  @Bindable
  protected LoginViewModel viewModel;

  /**
   * The views arrive after the component and root, in the same order as the fields.
   */
  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnFacebook, TextView btnGoogle, TextView btnLogin, EditText email, ImageView imgOr,
      ScrollView scrollRoot, ImageView logo, EditText password, ProgressBar progressBar,
      TextView register, LinearLayout socialLoginContainer, TextView textView10,
      TextView txtConnect, TextView txtForgotPassword) {
    // Zero tells the base class that it tracks no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.email = email;
    this.imgOr = imgOr;
    this.scrollRoot = scrollRoot;
    this.logo = logo;
    this.password = password;
    this.progressBar = progressBar;
    this.register = register;
    this.socialLoginContainer = socialLoginContainer;
    this.textView10 = textView10;
    this.txtConnect = txtConnect;
    this.txtForgotPassword = txtForgotPassword;
  }

  /**
   * Accepts null, as annotated.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
