/*
 * Maps a four-slot layout, keeps a dirty mask, and on each rebind passes the error into the
 * included error layout, showing that layout only when an error is set. The list's visibility is
 * never changed here. setError and invalidateAll set bits and request a rebind, and
 * executeBindings consumes the mask under the instance lock before running the include's pending
 * work.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.NetworkError;

public final class RecyclerErrorBindingImpl extends RecyclerErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits directly in the root (slot 0), and its binding fills slot 2 of the
        // four-slot array.
        sIncludes.setIncludes(0,
                new String[]{"lyt_error"},
                new int[]{2},
                new int[]{R.layout.lyt_error});

        // The progress view (slot 1) and the list (slot 3) are both found by id, so only the root
        // needs its tag cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.recycler_view_explore_deals, 3);
    }

    /**
     * Bit 0x1 marks a change on the observed error field, 0x2 a setError call and 0x4 a full
     * invalidation; the starting value of -1 lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public RecyclerErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ErrorLayoutBinding) bindings[2],
                (View) bindings[1],
                (RecyclerView) bindings[3]);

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
        // Invalidating the include as well makes its whole layout rebind in the next pass.
        errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        // Variable id 16 is the error, and other ids return false so the caller knows they were
        // not handled.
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
        // Notifies observers of the bindable property and leaves the view update to
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 sets 0x1, and that bit lies outside the 0x6 mask checked when binding.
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
            // Because the mask is read and cleared under one lock, a setError that races with this
            // pass leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorStateVisibility = 0;
        NetworkError error = this.error;
        boolean errorError = false;

        // Example: after invalidateAll the snapshot is 4, and 4 & 6 = 4, so the include receives
        // the current error (null or not) along with the matching visibility.
        if ((dirtyFlags & 0x6L) != 0) {

                if (error != null) {
                    errorError = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(errorError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the error layout is shown only while there is an error
                errorStateVisibility = ((errorError) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.errorInclude.setError(error);
            this.errorInclude.getRoot().setVisibility(errorStateVisibility);
        }
        // Runs on every pass, so the included binding's own pending bits are always flushed.
        executeBindingsOn(errorInclude);
    }
}
