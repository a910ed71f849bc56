/*
 * Binds the explore screen, which has no variables and no observed fields; its only binding work
 * is a call to BindingAdapters.setLocation on the title view. invalidateAll sets the single dirty
 * bit and requests a rebind, and executeBindings clears that bit under the lock and applies the
 * adapter if the bit was set. Because the constructor calls invalidateAll, this happens on the
 * first pass.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class ExploreBindingImpl extends ExploreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar, search button, tab layout, pager and snackbar container are found by id in
        // slots 2 to 6; slots 0 and 1 (the root and the title) are found by tag, so their tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.explore_toolbar, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.explore_viewpager, 5);
        sViewsWithIds.put(R.id.snackbar_view, 6);
    }

    /**
     * Only bit 0x1 is used, and the starting value of -1 is overwritten by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ExploreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (Toolbar) bindings[2],
                (ViewPager) bindings[5],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[1],
                (CoordinatorLayout) bindings[6],
                (TabLayout) bindings[4]);

        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the base constructor passes a count of 0), so no
        // change is ever handled here.
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The adapter runs only when 0x1 was set, which means the first pass and the pass after
        // each invalidateAll; a rebind with no bits set does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setLocation(this.titleView);
        }
    }
}
