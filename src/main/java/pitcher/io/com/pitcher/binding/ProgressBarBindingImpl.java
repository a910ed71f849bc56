/*
 * Binds a layout that has a root LinearLayout and a progress bar but no variables. The progress
 * bar is found through its view id, and the root through its binding tag. Because no data is
 * bound, executeBindings only clears the dirty flags, so hasPendingBindings returns false after
 * the first pass.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProgressBarBindingImpl extends ProgressBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has no binding tag, so it is located by its id and stored in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pitcher.io.com.pitcher.R.id.progressbar, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the tagged root layout, 1 for the progress bar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the single pending pass that the constructor requests.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id without storing anything, since this layout declares no variables.
            return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views depend on data, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
