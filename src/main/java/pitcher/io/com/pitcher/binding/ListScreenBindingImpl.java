/*
 * Binds a list screen whose only variable is a nullable network error, which decides whether the
 * list or the included error layout is visible. setError stores the error and raises bit 0x2 under
 * synchronized(this), and invalidateAll raises 0x4. executeBindings takes and clears the bits in
 * one step, then writes the error and sets the two visibilities as opposites. Each pass ends by
 * flushing the included error binding, and hasPendingBindings checks both levels.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.R;

public final class ListScreenBindingImpl extends ListScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped: 0 is the root, 1 the list, 2 the included lyt_error, and 3 to 7
        // the toolbar row, back image, title, progress bar and load-more progress bar found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_error"},
            new int[] {2},
            new int[] {pitcher.io.com.pitcher.R.layout.lyt_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.load_more_progressBar, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (pitcher.io.com.pitcher.binding.ErrorLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 makes the next pass match the 0x6 mask and rewrite
                // the error views; the included layout is invalidated too.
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
        // Pending work in the included error layout also counts, even when this binding's own bits
        // are zero.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id setError passes to notifyPropertyChanged; any other id returns false.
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
        // Stores the value before marking it dirty, so the pass that requestRebind leads to reads
        // this error.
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
            // The copy and the clear happen under one lock, so a concurrent setter's bit is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.common.model.NetworkError error = mError;
        int errorLayoutVisibility = 0;
        int recyclerViewVisibility = 0;

        // 0x6 is error (0x2) or rebind-all (0x4); a change only to the included layout (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // error != null
            boolean errorNotNull = (error) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (errorNotNull) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // The two views always take opposite states: a non-null error gives the list GONE and
            // the error layout VISIBLE, and a null error gives the list VISIBLE and the error
            // layout GONE.
            if (errorNotNull) {
                recyclerViewVisibility = View.GONE;
            } else {
                recyclerViewVisibility = View.VISIBLE;
            }

            if (errorNotNull) {
                errorLayoutVisibility = View.VISIBLE;
            } else {
                errorLayoutVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The error is passed to the included layout whether or not it is null; only the root
            // visibility depends on the null check.
            this.errorLayout.setError(error);
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs every pass so the included layout applies its own pending changes.
        executeBindingsOn(errorLayout);
    }

    // 0x1: errorLayout, 0x2: error, 0x4: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
