/*
 * Binds the email verification layout to a ProfileViewModel, and the only value it drives is the
 * progress bar's visibility from viewModel.isLoading. The constructor maps the view tree into a
 * 10-slot array, passes the slots to the parent and calls invalidateAll to force a first pass.
 * setViewModel and changes to the observed field set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, re-registers the observer on isLoading
 * and sets VISIBLE or GONE.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class EmailVerificationBindingImpl extends EmailVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its index in the bindings array; indexes 0 and 1 have no entry
        // here, and the root ScrollView and the progress bar fill them instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.img_back_edit_button, 3);
        sViewsWithIds.put(R.id.txt_verification, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.text_email, 7);
        sViewsWithIds.put(R.id.txt_email_code, 8);
        sViewsWithIds.put(R.id.txt_continue_email, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order; for example, index 5 (R.id.image)
        // becomes image and index 3 (img_back_edit_button) becomes backButton.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the progress bar even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; it replaces any pending bits because the 0x7
                // mask in executeBindings already covers them.
                mDirtyFlags = 0x4L;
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
        // Ends false for any id other than 25, telling the caller this layout has no such
        // variable.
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
            // Bit 0x2 records a new view model; executeBindings catches it through the 0x7 mask
            // and re-reads isLoading from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made on viewModel.isLoading in executeBindings; other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other id returns false and leaves
        // the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        pitcher.io.com.pitcher.profile.di.ProfileViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Runs even when the field is null, so slot 0 tracks the current view model's
                // field and not one from a replaced view model.
                updateRegistration(0, viewModelIsLoading);

                // With no view model or no field, the flag stays false, so the progress bar ends
                // up GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setViewModel with isLoading true gives dirtyFlags 0x2; 0x2 & 0x7 is nonzero, so
        // the bar is set VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
