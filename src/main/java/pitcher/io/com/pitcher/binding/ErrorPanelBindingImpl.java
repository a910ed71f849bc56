/*
 * Maps the inflated error-panel layout into view slots and tracks what changed in a bit mask. On
 * each rebind pass it shows either the included error layout or the list, depending on whether an
 * error is set. setError and invalidateAll set bits and request a rebind. executeBindings later
 * reads and clears the mask under the instance lock, updates the views, and then runs the included
 * binding's own pending work.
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
import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class ErrorPanelBindingImpl extends ErrorPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 1 (the content layout), and its binding fills slot 4 of the
        // seven-slot array that mapBindings returns.
        sIncludes.setIncludes(1,
                new String[]{"lyt_error"},
                new int[]{4},
                new int[]{R.layout.lyt_error});

        // These views are found by id rather than by tag: the progress view goes to slot 3, the
        // spinner background to slot 5 and the date text to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.spinner_view_bg, 5);
        sViewsWithIds.put(R.id.set_date, 6);
    }

    /**
     * Bit 0x1 marks a field change on the observed error, 0x2 a setError call and 0x4 a full
     * invalidation. The starting value of -1 lasts only until the constructor calls invalidateAll,
     * which replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ErrorPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ErrorPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 (root, content layout and list) are found by tag, which is why their tags
        // are cleared below; the other slots come from sIncludes and sViewsWithIds.
        super(bindingComponent, root,
                (ErrorLayoutBinding) bindings[4],
                (RecyclerView) bindings[2],
                (ConstraintLayout) bindings[1],
                (View) bindings[3],
                (PitcherTextView) bindings[6],
                (View) bindings[5]);

        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        // Invalidating the include as well makes its whole layout rebind in the same pass, through
        // executeBindingsOn.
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
        // 16 is the id this binding uses for the error variable, and any other id returns false to
        // report that it was not handled.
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
        // Notifies listeners of the bindable error property, then schedules executeBindings
        // instead of updating the views right away.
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
        // Only fieldId 0 sets bit 0x1, and that bit lies outside the 0x6 mask used in
        // executeBindings, so this call alone leaves the views as they are.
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
            // Reading and clearing the mask together under the lock means any bit set during this
            // pass survives and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorStateVisibility = 0;
        int errorIncludeVisibility = 0;
        NetworkError error = this.error;
        boolean errorError = false;

        // 0x6 selects the setError and invalidateAll bits; for example, after only setError the
        // snapshot is 0x2, and 0x2 & 0x6 = 2, so the views are rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                if (error != null) {
                    errorError = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(errorError) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // the error layout is shown and the list hidden while there is an error
                errorStateVisibility = ((errorError) ? (View.VISIBLE) : (View.GONE));
                errorIncludeVisibility = ((errorError) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.errorInclude.setError(error);
            this.errorInclude.getRoot().setVisibility(errorStateVisibility);
            this.recyclerView.setVisibility(errorIncludeVisibility);
        }
        // Runs on every pass, whatever this binding's bits were, to flush the included binding's
        // pending work.
        executeBindingsOn(errorInclude);
    }
}
