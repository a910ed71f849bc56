/*
 * Holds direct references to the views of the profile edit screen plus a ProfileViewModel
 * variable. The views are a background image and a circular profile image, a title and subtitle,
 * the name input, save and cancel buttons, a progress bar and a plain view. A subclass locates the
 * views and passes them to the protected constructor in a fixed order. Binding values and
 * setViewModel are left to that subclass.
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

import de.hdodenhof.circleimageview.CircleImageView;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.profile.di.ProfileViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final PitcherTextView title;

  @NonNull
  public final PitcherTextView subtitle;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final PitcherTextView saveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PitcherTextView cancelButton;

  @NonNull
  public final View view;

  @Bindable
  protected ProfileViewModel viewModel;

  protected ProfileEditBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backgroundImage, PitcherTextView title, PitcherTextView subtitle,
      EditText nameInput, CircleImageView profileImage, PitcherTextView saveButton,
      ProgressBar progressBar, PitcherTextView cancelButton, View view) {
    // 5 is the number of observable slots ViewDataBinding reserves for this binding's change
    // tracking.
    super(_bindingComponent, _root, 5);
    this.backgroundImage = backgroundImage;
    this.title = title;
    this.subtitle = subtitle;
    this.nameInput = nameInput;
    this.profileImage = profileImage;
    this.saveButton = saveButton;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
