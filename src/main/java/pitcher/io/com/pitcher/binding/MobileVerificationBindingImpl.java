/*
 * Binds the mobile verification layout to a ProfileViewModel: viewModel.mobile fills the mobile
 * input through BindingAdapters.setMobileNumberText, and viewModel.isLoading drives the progress
 * bar's visibility. Bits in mDirtyFlags record what changed (0x1 mobile, 0x2 isLoading, 0x4 view
 * model, 0x8 full rebind). executeBindings checks two masks, so each view is updated only when one
 * of its inputs changed. The constructor maps 10 slots, hands them to the parent and calls
 * invalidateAll to force the first pass.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class MobileVerificationBindingImpl extends MobileVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 0, 1 and 2 have no id entry; the root ScrollView, the mobile input and the
        // progress bar fill them, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.img_back_button_mobile, 4);
        sViewsWithIds.put(R.id.txt_verification, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text_email, 8);
        sViewsWithIds.put(R.id.txt_continue_btn_mobile, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public MobileVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MobileVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the parent constructor: index 1 becomes mobileInput, index 2 becomes
        // progressBar and index 6 (R.id.image) becomes image.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.mobileInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of both masks, 0xd and 0xe, so the next
                // pass updates both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the view model
        if (25 == variableId) {
            setViewModel((pitcher.io.com.pitcher.profile.di.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pitcher.io.com.pitcher.profile.di.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in both masks, so a new view model makes the next pass re-read mobile
            // and isLoading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for
        // viewModel.mobile, 1 for viewModel.isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile(fieldId);
            case 1 :
                return onChangeViewModelIsLoading(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(int fieldId) {
        // Field id 0 marks bit 0x1, so the next pass re-reads mobile; any other id changes nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(int fieldId) {
        // Field id 0 marks bit 0x2, so only the progress bar branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during the pass set new bits instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        pitcher.io.com.pitcher.profile.di.ProfileViewModel viewModel = this.viewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;

        // 0xd is 0x1 | 0x4 | 0x8: a mobile change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Registered even when null, so slot 0 tracks the field of the current view model.
                updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGetValue = viewModelMobile.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8. Example: if only isLoading changed, dirtyFlags is 0x2; 0x2 & 0xd
        // is 0, so the text is skipped, while 0x2 & 0xe is 2, so the bar is updated.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(1, viewModelIsLoading);

                // A missing view model or field leaves the flag false, which gives GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when there is no view model or no mobile value; the handling of null
            // is left to BindingAdapters.
            pitcher.io.com.pitcher.util.BindingAdapters.setMobileNumberText(this.mobileInput, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
