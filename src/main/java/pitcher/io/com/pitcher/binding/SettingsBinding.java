/*
 * Holds typed references to every view on the profile settings screen, plus two bindable values: a
 * profile response and a profile view model. A subclass maps the views from the inflated layout
 * and binds seven observable fields of the view model, which is why the base constructor is told
 * to track seven local fields. Only the view model has an abstract setter; the profile response is
 * set through setVariable.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.profile.di.ProfileViewModel;
import pitcher.io.com.pitcher.profile.model.ProfileBaseResponse;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final View aboutAppDivider;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView imgAboutPitchers;

  @NonNull
  public final ImageView imgEventRemainders;

  @NonNull
  public final ImageView imgFeedback;

  /**
   * A Switch despite its name; its checked state follows whether the view model's notification
   * sound equals "on".
   */
  @NonNull
  public final Switch imgNotifications;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgReferAndEarn;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgTermsOfUsage;

  /**
   * Loaded from the view model's profile image URL, with a placeholder drawable.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * Shown while the view model's loading flag is true, and gone otherwise.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PitcherTextView txtAboutPitchers;

  @NonNull
  public final PitcherTextView txtAppVersion;

  /**
   * Shows the email or the mobile number from the view model, not the full name.
   */
  @NonNull
  public final PitcherTextView txtName;

  @NonNull
  public final PitcherTextView txtEventReminders;

  @NonNull
  public final PitcherTextView txtFeedback;

  @NonNull
  public final PitcherTextView txtLogOut;

  /**
   * Filled from the view model's creation date through a member-since adapter.
   */
  @NonNull
  public final PitcherTextView txtMemberSince;

  /**
   * Shows the view model's full name.
   */
  @NonNull
  public final PitcherTextView txtSettings;

  @NonNull
  public final PitcherTextView txtShowNotifications;

  @NonNull
  public final PitcherTextView txtPrivacyPolicy;

  @NonNull
  public final PitcherTextView txtReferAndEarn;

  @NonNull
  public final PitcherTextView txtTermsOfUsage;

  @NonNull
  public final PitcherTextView txtTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewContainer;

  /**
   * Stored by setVariable without marking anything dirty or requesting a rebind.
   */
  @Bindable
  protected ProfileBaseResponse mProfileResponse;

  /**
   * The subclass observes its mobile, notificationSound, createdAt, isLoading, profileImageUrl,
   * fullName and email fields.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  protected SettingsBinding(DataBindingComponent bindingComponent, View root,
      View aboutAppDivider, ImageView editIcon, ImageView imgAboutPitchers,
      ImageView imgEventRemainders, ImageView imgFeedback, Switch imgNotifications,
      ImageView imgPrivacyPolicy, ImageView imgReferAndEarn, ImageView imgSettings,
      ImageView imgTermsOfUsage, CircleImageView profileImage, ProgressBar progressBar,
      PitcherTextView txtAboutPitchers, PitcherTextView txtAppVersion, PitcherTextView txtName,
      PitcherTextView txtEventReminders, PitcherTextView txtFeedback, PitcherTextView txtLogOut,
      PitcherTextView txtMemberSince, PitcherTextView txtSettings,
      PitcherTextView txtShowNotifications, PitcherTextView txtPrivacyPolicy,
      PitcherTextView txtReferAndEarn, PitcherTextView txtTermsOfUsage, PitcherTextView txtTitle,
      View view, View viewContainer) {
    // Seven observed local fields, ids 0 to 6, one for each view-model field the subclass binds.
    super(bindingComponent, root, 7);
    this.aboutAppDivider = aboutAppDivider;
    this.editIcon = editIcon;
    this.imgAboutPitchers = imgAboutPitchers;
    this.imgEventRemainders = imgEventRemainders;
    this.imgFeedback = imgFeedback;
    this.imgNotifications = imgNotifications;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgReferAndEarn = imgReferAndEarn;
    this.imgSettings = imgSettings;
    this.imgTermsOfUsage = imgTermsOfUsage;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.txtAboutPitchers = txtAboutPitchers;
    this.txtAppVersion = txtAppVersion;
    this.txtName = txtName;
    this.txtEventReminders = txtEventReminders;
    this.txtFeedback = txtFeedback;
    this.txtLogOut = txtLogOut;
    this.txtMemberSince = txtMemberSince;
    this.txtSettings = txtSettings;
    this.txtShowNotifications = txtShowNotifications;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtReferAndEarn = txtReferAndEarn;
    this.txtTermsOfUsage = txtTermsOfUsage;
    this.txtTitle = txtTitle;
    this.view = view;
    this.viewContainer = viewContainer;
  }

  /**
   * Null is accepted; the bound views then fall back to null text, an unchecked switch and a gone
   * progress bar.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);
}
