/*
 * Maps a ten-slot layout and keeps a dirty mask. On each rebind it shows the included error layout
 * and hides the list when an error is set, and does the reverse when the error is null. setError
 * and invalidateAll record bits and request a rebind. executeBindings reads and clears the mask
 * under the instance lock, updates the include and the list, and then runs the include's own
 * pending work.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class SpinnerErrorBindingImpl extends SpinnerErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is a direct child of the root (slot 0), and its binding goes to slot 2.
        sIncludes.setIncludes(0,
                new String[]{"lyt_error"},
                new int[]{2},
                new int[]{R.layout.lyt_error});

        // Slots 3 to 9 are found by id; slot 1, the list, is found by tag, so its tag is cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.spinner_view_bg_container, 6);
        sViewsWithIds.put(R.id.spinner_icn_img, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    /**
     * Bit 0x1 marks a change on the observed error field, 0x2 a setError call and 0x4 a full
     * invalidation; the value -1 holds only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public SpinnerErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SpinnerErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout receives slot 3 (toolbar_container), contentLayout slot 6
        // (spinner_view_bg_container), imageView slot 4, titleText slot 5 and spinnerIcon slot 7;
        // the actual root is slot 0, kept as mboundView0.
        super(bindingComponent, root,
                (ErrorLayoutBinding) bindings[2],
                (RecyclerView) bindings[1],
                (ImageView) bindings[4],
                (ProgressBar) bindings[9],
                (Spinner) bindings[8],
                (PitcherTextView) bindings[7],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[3],
                (PitcherTextView) bindings[5]);

        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        // Invalidates the include as well, so it rebinds fully in this binding's next pass.
        errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if either this binding or the include still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the error, and any other id returns false.
        if (16 == variableId) {
            setError((NetworkError) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setError(@Nullable NetworkError error) {
        this.error = error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers, then leaves the view changes to executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares the same lifecycle owner.
        this.errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorChanged(fieldId);
        }
        return false;
    }

    private boolean onErrorChanged(int fieldId) {
        // Only fieldId 0 sets 0x1, and the 0x6 mask in executeBindings does not include that bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock means bits set during this pass trigger
            // a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorStateVisibility = 0;
        int errorIncludeVisibility = 0;
        NetworkError error = this.error;
        boolean errorIncludeError = false;

        // Example: setError(null) leaves a snapshot of 0x2, and 2 & 6 is not 0, so with error null
        // the include is set to GONE and the list to VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (error != null) {
                    errorIncludeError = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(errorIncludeError) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // the error layout is shown and the list hidden while there is an error
                errorStateVisibility = ((errorIncludeError) ? (View.VISIBLE) : (View.GONE));
                errorIncludeVisibility = ((errorIncludeError) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.errorInclude.setError(error);
            this.errorInclude.getRoot().setVisibility(errorStateVisibility);
            this.recyclerView.setVisibility(errorIncludeVisibility);
        }
        // Runs on every pass, independent of this binding's bits, to flush the include's own
        // pending bindings.
        executeBindingsOn(errorInclude);
    }
}
