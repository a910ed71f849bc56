/*
 * Concrete binding for the profile settings layout: it resolves 28 view slots, watches seven
 * observable fields of ProfileViewModel, and on each binding pass copies only the changed values
 * into the switch, the profile image, the progress bar and three text views. Each source has one
 * bit in mDirtyFlags: 0x1 mobile, 0x2 notificationSound, 0x4 createdAt, 0x8 isLoading, 0x10
 * profileImageUrl, 0x20 fullName, 0x40 email, 0x80 a new view model and 0x200 a full refresh.
 * Setters and field callbacks only set bits and request a rebind, and executeBindings then tests
 * one mask per view.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.profile.di.ProfileViewModel;
import pitcher.io.com.pitcher.profile.model.ProfileBaseResponse;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class SettingsBindingImpl extends SettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-mapped views fill slots 7 to 27. Slots 1 to 6 have no entry here; they are the bound
    // views whose tags the constructor clears, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.edit_icon, 7);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.view, 8);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_event_reminders, 9);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_event_remainders, 10);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_refer_and_earn, 11);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_refer_and_earn, 12);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_settings, 13);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_settings, 14);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_notifications, 15);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.view_container, 16);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_about_pitchers, 17);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_app_version, 18);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.about_app_divider, 19);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_about_pitchers, 20);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_feedback, 21);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_feedback, 22);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_privacy_policy, 23);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_privacy_policy, 24);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_terms_of_usage, 25);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_terms_of_usage, 26);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_log_out, 27);
  }
  @NonNull
  private final ScrollView mboundView0;

  public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots in all: the root, six bound views and 21 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order; for instance, txtName
    // is slot 3 and txtSettings is slot 2.
    super(bindingComponent, root
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.Switch) bindings[5]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[26]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[17]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[18]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[21]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[27]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[15]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[23]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[11]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[13]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[25]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[16]
        );
    // Tags on the bound views and the root are cleared after mapping, and setRootTag then ties
    // this binding to root.
    this.imgNotifications.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.profileImage.setTag(null);
    this.progressBar.setTag(null);
    this.txtName.setTag(null);
    this.txtMemberSince.setTag(null);
    this.txtSettings.setTag(null);
    setRootTag(root);
    // Starts with only the full-refresh bit, replacing the all-ones initial value, so the first
    // pass binds every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x200 is part of every mask tested in executeBindings, so it forces every bound view to
        // rebind.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True while any bit is set; there is no included binding to check.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 26 goes through setProfileViewModel so that bit 0x80 is set. Id 25 stores the profile
    // response directly, with no dirty bit and no rebind, and any other id returns false.
    if (26 == variableId) {
      setProfileViewModel((ProfileViewModel) variable);
    }
    else if (25 == variableId) {
      mProfileResponse = (ProfileBaseResponse) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
    // The old view model's fields stay registered until executeBindings calls updateRegistration
    // with the new ones.
    this.mProfileViewModel = ProfileViewModel;
    synchronized(this) {
        // Bit 0x80 is in every mask, so a new view model rebinds every dependent view.
        mDirtyFlags |= 0x80L;
    }
    // Uses the same id that setVariable maps to this property.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings: 0 mobile, 1
    // notificationSound, 2 createdAt, 3 isLoading, 4 profileImageUrl, 5 fullName, 6 email.
    switch (localFieldId) {
      case 0 :
        return onChangeProfileViewModelMobile(fieldId);
      case 1 :
        return onChangeProfileViewModelNotificationSound(fieldId);
      case 2 :
        return onChangeProfileViewModelCreatedAt(fieldId);
      case 3 :
        return onChangeProfileViewModelIsLoading(fieldId);
      case 4 :
        return onChangeProfileViewModelPhoto(fieldId);
      case 5 :
        return onChangeProfileViewModelName(fieldId);
      case 6 :
        return onChangeProfileViewModelEmail(fieldId);
      default :
        return false;
    }
  }
  private boolean onChangeProfileViewModelMobile(int fieldId) {
    // fieldId 0 is the whole-value change an observable reports when it is set. The bit is set
    // under the lock, and returning true tells the base class to schedule a rebind; each handler
    // below follows the same pattern with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds txtName through mask 0x2c1, which it shares with email.
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeProfileViewModelNotificationSound(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds only the switch, through mask 0x282.
          mDirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeProfileViewModelCreatedAt(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds only txtMemberSince, through mask 0x284.
          mDirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeProfileViewModelIsLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds only the progress bar, through mask 0x288.
          mDirtyFlags |= 0x8L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeProfileViewModelPhoto(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds only the profile image, through mask 0x290.
          mDirtyFlags |= 0x10L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeProfileViewModelName(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds only txtSettings, through mask 0x2a0.
          mDirtyFlags |= 0x20L;
          return true;
      }
    }
    return false;
  }
  private boolean onChangeProfileViewModelEmail(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds txtName through mask 0x2c1, together with mobile.
          mDirtyFlags |= 0x40L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock; a field change during this pass sets a new bit and
    // leads to another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every branch below works on the same view model.
    ProfileViewModel profileViewModel = mProfileViewModel;
    String profileViewModelMobileGet;
    String profileViewModelEmailGet;
    boolean profileViewModelNotificationSoundEqualsOn;
    String profileViewModelCreatedAtGet;
    int progressBarVisibility;
    String profileViewModelPhotoGet;
    String profileViewModelNameGet;

    // 0x2ff covers every bit except 0x100. When none of these bits is set, every value keeps its
    // default and no view is touched, because each write below is guarded by the same mask as its
    // read.
    if ((dirtyFlags & 0x2ffL) != 0) {
        // 0x2c1 is 0x200 | 0x80 | 0x40 | 0x1. Mobile and email are read together because txtName
        // takes both; for example, an email-only change (0x40) enters here but none of the other
        // branches, since their masks lack 0x40.
        if ((dirtyFlags & 0x2c1L) != 0) {
            ObservableField<String> profileViewModelMobile;
            ObservableField<String> profileViewModelEmail;
            if (profileViewModel != null) {
                // read profileViewModel.mobile
                profileViewModelMobile = profileViewModel.mobile;
                // read profileViewModel.email
                profileViewModelEmail = profileViewModel.email;
            } else {
                profileViewModelMobile = null;
                profileViewModelEmail = null;
            }
            // updateRegistration moves the listener at this local id to the current field, or
            // drops it when the field is null, so later changes arrive through onFieldChange under
            // the same id.
            updateRegistration(0, profileViewModelMobile);
            updateRegistration(6, profileViewModelEmail);
            profileViewModelMobileGet = profileViewModelMobile != null ? profileViewModelMobile.get() : null;
            profileViewModelEmailGet = profileViewModelEmail != null ? profileViewModelEmail.get() : null;
        } else {
            profileViewModelMobileGet = null;
            profileViewModelEmailGet = null;
        }

        // 0x282 means a full refresh, a new view model or a notificationSound change.
        long notificationSoundFlags = dirtyFlags & 0x282L;
        if (notificationSoundFlags != 0) {
            ObservableField<String> profileViewModelNotificationSound;
            if (profileViewModel != null) {
                // read profileViewModel.notificationSound
                profileViewModelNotificationSound = profileViewModel.notificationSound;
            } else {
                profileViewModelNotificationSound = null;
            }
            updateRegistration(1, profileViewModelNotificationSound);
            String profileViewModelNotificationSoundGet;
            if (profileViewModelNotificationSound != null) {
                profileViewModelNotificationSoundGet = profileViewModelNotificationSound.get();
            } else {
                profileViewModelNotificationSoundGet = null;
            }
            // profileViewModel.notificationSound.get().equals("on")
            if (profileViewModelNotificationSoundGet != null) {
                // Only the exact lowercase string "on" checks the switch; "On", "off", any other
                // value, or a null field or view model leaves it unchecked.
                profileViewModelNotificationSoundEqualsOn = profileViewModelNotificationSoundGet.equals("on");
            } else {
                profileViewModelNotificationSoundEqualsOn = false;
            }
            if (notificationSoundFlags != 0) {
                if (profileViewModelNotificationSoundEqualsOn) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            profileViewModelNotificationSoundEqualsOn = false;
        }

        // 0x284 means a full refresh, a new view model or a createdAt change.
        if ((dirtyFlags & 0x284L) != 0) {
            ObservableField<String> profileViewModelCreatedAt;
            if (profileViewModel != null) {
                // read profileViewModel.createdAt
                profileViewModelCreatedAt = profileViewModel.createdAt;
            } else {
                profileViewModelCreatedAt = null;
            }
            updateRegistration(2, profileViewModelCreatedAt);
            if (profileViewModelCreatedAt != null) {
                profileViewModelCreatedAtGet = profileViewModelCreatedAt.get();
            } else {
                profileViewModelCreatedAtGet = null;
            }
        } else {
            profileViewModelCreatedAtGet = null;
        }

        // 0x288 means a full refresh, a new view model or an isLoading change.
        long isLoadingFlags = dirtyFlags & 0x288L;
        if (isLoadingFlags != 0) {
            ObservableBoolean profileViewModelIsLoading;
            if (profileViewModel != null) {
                // read profileViewModel.isLoading
                profileViewModelIsLoading = profileViewModel.isLoading;
            } else {
                profileViewModelIsLoading = null;
            }
            updateRegistration(3, profileViewModelIsLoading);
            boolean profileViewModelIsLoadingGet;
            if (profileViewModelIsLoading != null) {
                profileViewModelIsLoadingGet = profileViewModelIsLoading.get();
            } else {
                // A missing view model counts as not loading.
                profileViewModelIsLoadingGet = false;
            }
            if (isLoadingFlags != 0) {
                if (profileViewModelIsLoadingGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // true maps to VISIBLE and false to GONE, so the bar takes no layout space when idle.
            progressBarVisibility = profileViewModelIsLoadingGet ? View.VISIBLE : View.GONE;
        } else {
            // This default is not written, because the progress-bar write below uses the same
            // 0x288 mask.
            progressBarVisibility = 0;
        }

        // 0x290 means a full refresh, a new view model or a profileImageUrl change.
        if ((dirtyFlags & 0x290L) != 0) {
            ObservableField<String> profileViewModelPhoto;
            if (profileViewModel != null) {
                // read profileViewModel.profileImageUrl
                profileViewModelPhoto = profileViewModel.profileImageUrl;
            } else {
                profileViewModelPhoto = null;
            }
            updateRegistration(4, profileViewModelPhoto);
            if (profileViewModelPhoto != null) {
                profileViewModelPhotoGet = profileViewModelPhoto.get();
            } else {
                profileViewModelPhotoGet = null;
            }
        } else {
            profileViewModelPhotoGet = null;
        }

        // 0x2a0 means a full refresh, a new view model or a fullName change.
        if ((dirtyFlags & 0x2a0L) != 0) {
            ObservableField<String> profileViewModelName;
            if (profileViewModel != null) {
                // read profileViewModel.fullName
                profileViewModelName = profileViewModel.fullName;
            } else {
                profileViewModelName = null;
            }
            updateRegistration(5, profileViewModelName);
            if (profileViewModelName != null) {
                profileViewModelNameGet = profileViewModelName.get();
            } else {
                profileViewModelNameGet = null;
            }
        } else {
            profileViewModelNameGet = null;
        }
    } else {
        profileViewModelNameGet = null;
        profileViewModelMobileGet = null;
        profileViewModelEmailGet = null;
        profileViewModelPhotoGet = null;
        profileViewModelCreatedAtGet = null;
        profileViewModelNotificationSoundEqualsOn = false;
        progressBarVisibility = 0;
    }

    // Each write repeats the mask of its read above, so a view is touched only when one of its
    // sources changed.
    if ((dirtyFlags & 0x282L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.imgNotifications, profileViewModelNotificationSoundEqualsOn);
    }
    if ((dirtyFlags & 0x290L) != 0) {
        // The img_place_holder drawable is looked up from the image view's resources on each pass
        // and passed along with the URL, which may be null.
        BindingAdapters.loadImage(this.profileImage, profileViewModelPhotoGet, getDrawableFromResource(this.profileImage, R.drawable.img_place_holder), false, true);
    }
    if ((dirtyFlags & 0x288L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0x2c1L) != 0) {
        // Both values go to one adapter, which decides what txtName shows; either of them may be
        // null.
        BindingAdapters.setEmailOrMobile(this.txtName, profileViewModelEmailGet, profileViewModelMobileGet);
    }
    if ((dirtyFlags & 0x284L) != 0) {
        // The raw createdAt string, or null when there is no view model, is handed to the adapter.
        BindingAdapters.setMemberSinceDate(this.txtMemberSince, profileViewModelCreatedAtGet);
    }
    if ((dirtyFlags & 0x2a0L) != 0) {
        // txtSettings, not txtName, shows the full name.
        TextViewBindingAdapter.setText(this.txtSettings, profileViewModelNameGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
