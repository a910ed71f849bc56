/*
 * Binds a screen's network error state to its views: a non-null NetworkError hides the content
 * block, list and divider and shows an included error layout, and a null one does the reverse.
 * Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits, updates only the views whose bits are set, and then runs the included
 * error binding.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class CrownsActivityBindingImpl extends NetworkErrorBinding {

    /**
     * Declares one included layout, lyt_error, placed at binding slot 4 inside the root at slot 0;
     * 8 is the total number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to their slots, so slots 5 to 7 hold the
     * toolbar, the crown text and the progress bar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Holds pending work as bits: 4 means networkError changed and 16 means everything must be
     * rebound. Access is guarded by synchronized(this) because setters and executeBindings may run
     * on different threads.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"lyt_error"}, new int[]{4}, new int[]{R.layout.lyt_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txt_crown, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public CrownsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass receives views by array slot, so each cast must match the slot that
     * mapBindings filled; clearing the tags afterwards removes the markers used to locate bound
     * views.
     */
    private CrownsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[1]
                , (ErrorLayoutBinding) bindings[4]
                , (FrameLayout) bindings[7]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[5]
                , (PitcherTextView) bindings[6]
                , (View) bindings[2]
        );
        // The invalidateAll call at the end of this constructor replaces this value with 16.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.listRecycler.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Also invalidates the included error binding, so one request redraws both.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while this binding or the included error binding still has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each id to its field: 23 to the error title, 16 through setNetworkError so a
        // rebind follows, and 27 to the error message; any other id returns false.
        if (23 == variableId) {
            this.errorTitle = (String) variable;
        } else if (16 == variableId) {
            setNetworkError((NetworkError) variable);
        } else if (27 == variableId) {
            this.errorMessage = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setErrorTitle(@Nullable String ErrorTitle) {
        // Only stores the value; no dirty bit is set and no rebind is requested here, and
        // setErrorMessage does the same.
        this.errorTitle = ErrorTitle;
    }

    @Override
    public final void setErrorMessage(@Nullable String ErrorMessage) {
        this.errorMessage = ErrorMessage;
    }

    @Override
    public final void setNetworkError(@Nullable NetworkError NetworkError) {
        this.networkError = NetworkError;
        synchronized (this) {
            // Bit 4 is what the mask 20 in executeBindings picks up; notifyPropertyChanged(16)
            // informs observers of that same id.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding so both observe with the same lifecycle.
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and only field id 0 on it sets bit 1 and returns true to
        // ask for a rebind.
        switch (localFieldId) {
            case 0:
                return onFieldUpdated(fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldUpdated(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copies and clears the bits under the lock, so a setter call made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NetworkError networkError = this.networkError;

        int contentVisibility = 0;
        int errorVisibility = 0;


        boolean hasError = networkError != null;
        // Mask 20 is bit 4 (setNetworkError) or bit 16 (invalidateAll). Example: a non-null error
        // gives contentVisibility 8 (View.GONE) and errorVisibility 0 (View.VISIBLE), and a null
        // error gives the reverse.
        if ((j & 20) != 0) {
            if (hasError) {
                j |= 256;
                j |= 64;
            } else {
                j |= 128;
                j |= 32;
            }
            contentVisibility = hasError ? 8 : 0;
            errorVisibility =
                    hasError ? 0 : 8;
        }

        if ((j & 20) != 0) {
            this.rootLayout.setVisibility(contentVisibility);
            // The error reaches the included binding before executeBindingsOn below, so that
            // binding applies it in this same pass.
            this.errorLayout.setError(networkError);
            this.errorLayout.getRoot().setVisibility(errorVisibility);
            this.listRecycler.setVisibility(contentVisibility);
            this.divider.setVisibility(contentVisibility);
        }
        executeBindingsOn(errorLayout);
    }
}
