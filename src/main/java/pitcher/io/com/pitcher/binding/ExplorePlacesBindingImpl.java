/*
 * Binds a places screen whose single variable is a nullable network error. setError stores the
 * error and raises a dirty bit, and executeBindings later copies the error into the included error
 * layout, which it shows only when the error is non-null. Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), tie the setter, invalidateAll and onFieldChange to executeBindings, which
 * takes the bits and clears them in one step. Each pass ends by flushing the included error
 * binding as well.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.R;

public final class ExplorePlacesBindingImpl extends ExplorePlacesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped from the layout: 0 is the root, 1 the included lyt_error placed
        // inside slot 0, 2 the list, and 3 the view with the progressBar id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_error"},
            new int[] {1},
            new int[] {pitcher.io.com.pitcher.R.layout.lyt_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_explore_places, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExplorePlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExplorePlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (pitcher.io.com.pitcher.binding.ErrorLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with the rebind-all bit 0x4,
                // which the 0x6 masks in executeBindings also catch, so the next pass rewrites
                // everything.
                mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setError((pitcher.io.com.pitcher.common.model.NetworkError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setError(@Nullable pitcher.io.com.pitcher.common.model.NetworkError Error) {
        // Stores the value first, then sets bit 0x2 and asks for a rebind; the value itself is
        // read only in executeBindings.
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout(fieldId);
        }
        return false;
    }
    // Marks the included error layout dirty when it changes as a whole
    private boolean onChangeErrorLayout(int fieldId) {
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
            // Copying and zeroing the flags inside one lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.common.model.NetworkError error = mError;
        // 0 equals View.VISIBLE, so the error layout stays visible unless the error is null; for
        // example, flags 0x2 with a null error give GONE.
        int errorLayoutVisibility = 0;

        // 0x6 is error (0x2) or rebind-all (0x4); a change flagged only by the error layout (0x1)
        // skips this block and is covered by the flush at the end.
        if ((dirtyFlags & 0x6L) != 0) {
            // error != null
            boolean errorNotNull = (error) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (errorNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            if (!errorNotNull) {
                errorLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.errorLayout.setError(error);
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
        }
        // Runs on every pass, even when no local bit was set, so the included layout applies its
        // own pending changes.
        executeBindingsOn(errorLayout);
    }

    // 0x1: errorLayout, 0x2: error, 0x4: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
