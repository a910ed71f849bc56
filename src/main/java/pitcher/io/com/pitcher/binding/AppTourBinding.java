/*
 * Concrete binding for the app tour layout. It pulls the ViewPager and TabLayout out of the
 * inflated tree by view id and hands them to the base class. No variables or expressions exist, so
 * the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears a single bit without touching any view.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class AppTourBinding extends AbstractAppTourBinding {


    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Gives each child view id an index in the bindings array. Index 0 is left for the root
     * layout, which the constructor reads from bindings[0].
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.vp_app_tour, 1);
        viewIdMap.put(R.id.tl_app_tour, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public AppTourBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Three slots: root at 0, pager at 1, tabs at 2.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includedLayouts, viewIdMap));
    }

    private AppTourBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (com.google.android.material.tabs.TabLayout) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root view. setRootTag then registers this binding on
        // that root.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
