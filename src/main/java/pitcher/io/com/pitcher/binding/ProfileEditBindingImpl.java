/*
 * Binds a ProfileViewModel to the profile-edit views and keeps them current as its observable
 * fields change. Each of the five watched fields (mobile, isLoading, profileImageUrl, fullName,
 * email) has a local field id 0–4 and a dirty bit 0x1–0x10. The view model itself has bit 0x20 and
 * full invalidation has 0x40. setViewModel or a field change sets bits and schedules
 * executeBindings, which re-reads only the dirty fields, re-registers their listeners and pushes
 * the values to the matching views.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class ProfileEditBindingImpl extends ProfileEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6–9 are found by id. Slots 1–5 are the bound views located by binding tag, and
        // slot 0 is the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.bk_edit_profile, 7);
        sViewsWithIds.put(R.id.txt_edit_profile, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public ProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots cover indices 0–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views, once the views are
        // captured.
        this.subtitle.setTag(null);
        this.nameInput.setTag(null);
        this.profileImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.saveButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested in executeBindings includes it,
                // so the first pass reads every field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 must equal the id passed to notifyPropertyChanged in setViewModel; any other id
        // returns false.
        if (26 == variableId) {
            setViewModel((pitcher.io.com.pitcher.profile.di.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable pitcher.io.com.pitcher.profile.di.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so a new view model makes executeBindings re-read and
            // re-register all five fields, which moves the listeners off the old model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is mobile, 1
        // isLoading, 2 profileImageUrl, 3 fullName and 4 email. Returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeField0(fieldId);
            case 1 :
                return onChangeField1(fieldId);
            case 2 :
                return onChangeField2(fieldId);
            case 3 :
                return onChangeField3(fieldId);
            case 4 :
                return onChangeField4(fieldId);
        }
        return false;
    }
    private boolean onChangeField0(int fieldId) {
        // fieldId 0 is the id an ObservableField reports when set() replaces its value. Any other
        // id is ignored and returns false, so no rebind follows; the other four helpers follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int progressBarVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelProfileImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfileImageUrl = null;
        pitcher.io.com.pitcher.profile.di.ProfileViewModel viewModel = this.viewModel;
        java.lang.String viewModelFullNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

        // 0x7f covers every bit from 0x1 to 0x40, so this block is skipped only when no flag is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the view model bit 0x20, full invalidation 0x40 and mobile 0x1. For example,
            // if only email changes the flags are 0x10, so only the 0x70 block runs and only
            // subtitle is written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Called even when viewModelMobile is null, which drops any listener on a
                    // previous field. When it is non-null, later set() calls on it reach
                    // onFieldChange with local id 0.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileImageUrl
                        viewModelProfileImageUrl = viewModel.profileImageUrl;
                    }
                    updateRegistration(2, viewModelProfileImageUrl);


                    // A null field or null value leaves the url null, and loadImage then still
                    // receives the drawable fetched below as its third argument.
                    if (viewModelProfileImageUrl != null) {
                        // read viewModel.profileImageUrl.get()
                        viewModelProfileImageUrlGet = viewModelProfileImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.fullName;
                    }
                    updateRegistration(3, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask used for its read, so a
        // view changes only when its source field, the view model or full invalidation is dirty.
        if ((dirtyFlags & 0x70L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.setEmailText(this.subtitle, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelFullNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The drawable is resolved again on every pass where this mask matches, and is passed
            // to loadImage together with the url.
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.profileImage, viewModelProfileImageUrlGet, getDrawableFromResource(this.profileImage, 2131231016), false, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.setMobileNumberText(this.saveButton, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // progressBarVisibility is set only inside the 0x62 block, so it is applied only under
            // that same mask.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
