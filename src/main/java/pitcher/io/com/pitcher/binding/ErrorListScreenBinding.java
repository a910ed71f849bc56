/*
 * Binds a nullable NetworkError to a screen that shows either its list or an included error
 * layout. setError stores the value, marks a dirty bit and requests a rebind. executeBindings
 * later takes and clears the flags, hands the error to the included binding and flips visibility
 * so that only one of the two is shown. It then runs the included binding's own pending work. The
 * dirty flags are shared state guarded by this object's lock. The included binding is invalidated
 * and given the lifecycle owner along with this one.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.R;

public final class ErrorListScreenBinding extends ErrorListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five view slots. Slot 0 is the root LinearLayout and slot 1 is the
        // RecyclerView. Slot 2 receives the binding of the included lyt_error layout. Slots 3 and
        // 4 hold the toolbar and divider found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"lyt_error"},
            new int[] {2},
            new int[] {R.layout.lyt_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // bit 0: included error layout changed, bit 1: error changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ErrorListScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (pitcher.io.com.pitcher.binding.ErrorLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set at first, so the first executeBindings applies
        // visibility even if setError is never called. With a null error, that leaves the list
        // visible and the error layout gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 2 alone makes
                // executeBindings reevaluate everything. The included binding is invalidated too,
                // so it rebinds in the same pass.
                mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here, because it runs from this binding's
        // executeBindings.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setError. Any other id changes nothing and
        // returns false.
        if (16 == variableId) {
            setError((pitcher.io.com.pitcher.common.model.NetworkError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable pitcher.io.com.pitcher.common.model.NetworkError error) {
        this.error = error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutChange(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0. That bit is outside the 0x6 mask in executeBindings, so it
     * alters none of this binding's views. Other field ids return false.
     */
    private boolean onLayoutChange(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setError arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.common.model.NetworkError error = null;
        // is error != null
        boolean errorJavaLangObjectNull = false;

        // visibility of the error layout
        int goneError = 0;
        // visibility of the list
        int visibilityErrorVsGoneVis1 = 0;

        // 0x6 selects bit 1 (error changed) and bit 2 (full rebind). With neither bit set, the
        // error is not read and no visibility changes.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read error
                    error = this.error;

            if((dirtyFlags & 0x6L) != 0) {
                // read (error) != (null)
                errorJavaLangObjectNull = (error) != (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(errorJavaLangObjectNull) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }
            }

                // Example: setError with a non-null error leaves flags 0x2, so the error root
                // becomes VISIBLE and the list GONE. setError(null) gives the reverse.
                if(errorJavaLangObjectNull) {
                    goneError = android.view.View.VISIBLE;
                }
                else {
                    goneError = android.view.View.GONE;
                }
                if(errorJavaLangObjectNull) {
                    visibilityErrorVsGoneVis1 = android.view.View.GONE;
                }
                else {
                    visibilityErrorVsGoneVis1 = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The error is passed down before executeBindingsOn runs below, so the included
            // binding renders the new error within this same pass.
            this.errorLayout.setError(error);
            this.errorLayout.getRoot().setVisibility(goneError);
            this.recyclerView.setVisibility(visibilityErrorVsGoneVis1);
        }
        executeBindingsOn(errorLayout);
    }
}
