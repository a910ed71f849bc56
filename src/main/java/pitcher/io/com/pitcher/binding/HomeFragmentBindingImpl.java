/*
 * Connects the home screen's see-all text to a FeaturedCallbacks handler. The constructor maps
 * seven views and creates one ClickListener that calls back into onClick. executeBindings attaches
 * that listener on a full refresh, and onClick forwards to the handler's onRefresh. setHomeHandler
 * only stores the handler and sets a dirty bit, because the listener reads the handler field at
 * click time.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.custom.PitcherTabLayout;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.callback.FeaturedCallbacks;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Created once in the constructor and reused; it routes clicks back to onClick with source id
     * 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id at indices 2 to 6. The see-all text at index 1 is found by
        // its binding tag, and the root is index 0.
        sViewsWithIds.put(R.id.deals_viewpager, 2);
        sViewsWithIds.put(R.id.deals_pager_tab, 3);
        sViewsWithIds.put(R.id.trending_places, 4);
        sViewsWithIds.put(R.id.latest_recycler_view, 5);
        sViewsWithIds.put(R.id.deals, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PitcherTextView) bindings[6],
                (PitcherTabLayout) bindings[3], (PitcherTextView) bindings[1],
                (ViewPager) bindings[2], (RecyclerView) bindings[5],
                (PitcherTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.seeAllText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must exist before the first executeBindings pass, which attaches it to the see-all text.
        this.mCallback1 = new ClickListener(this, 1);// click listener for the see-all text view
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, and it is the only bit executeBindings acts on.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false and leave the handler as it was.
        if (8 == variableId) {
            setHomeHandler((FeaturedCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHomeHandler(@Nullable FeaturedCallbacks Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 1 alone does not reattach the listener in executeBindings. That is not needed,
            // since onClick reads the current handler field.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only when bit 2 is set, that is, on the first pass after
        // construction or after invalidateAll. Setting a handler later does not touch the view.
        if ((dirtyFlags & 2L) != 0L) {
            this.seeAllText.setOnClickListener(this.mCallback1);
        }
    }

    // Called when the see-all text view is clicked; forwards to the handler if one is set.
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Copying to a local means the null check and the call use the same handler, even if
        // setHomeHandler runs in between.
        FeaturedCallbacks Handler = handler;
        if (Handler != null) {
            Handler.onRefresh();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }
}
