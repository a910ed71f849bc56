/*
 * Connects the home places see-all text to the FeaturedBookingCallbacks. The constructor maps nine
 * views, creates one click listener and calls invalidateAll, and the next bind pass attaches that
 * listener to seeAll. A click then runs onClick, which calls onLoadMore on whichever callbacks
 * object is current. setPlaces only records the object and schedules a pass; no view content
 * depends on it.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.generated.callback.ClickListener;

public final class HomePlacesBindingImpl extends HomePlacesBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids occupy slots 2 to 8; slot 0 is the root and slot 1 is the tagged seeAll text,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.carousel_container, 2);
        sViewsWithIds.put(R.id.places_viewpager, 3);
        sViewsWithIds.put(R.id.places_pager_tab, 4);
        sViewsWithIds.put(R.id.trending_places_container, 5);
        sViewsWithIds.put(R.id.trending_places, 6);
        sViewsWithIds.put(R.id.trending_recycler_view, 7);
        sViewsWithIds.put(R.id.deals, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    private long mDirtyFlags = -1L;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener seeAllListener;

    public HomePlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HomePlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: seeAll comes from slot 1
        // and deals from slot 8.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8], (pitcher.io.com.pitcher.custom.PitcherTabLayout) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[3], (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1], (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.seeAll.setTag(null);
        setRootTag(root);
        // listeners
        seeAllListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings tests, so only invalidateAll leads
                // to the listener being attached.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (8 == variableId) {
            setPlaces((pitcher.io.com.pitcher.home.callback.FeaturedBookingCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlaces(@Nullable pitcher.io.com.pitcher.home.callback.FeaturedBookingCallbacks Places) {
        this.mPlaces = Places;
        synchronized(this) {
            // Sets bit 0x1, which no bind step tests; the new callbacks take effect because
            // onClick reads mPlaces when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setter running during this pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.seeAll.setOnClickListener(seeAllListener);
        }
    }


    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Places
        pitcher.io.com.pitcher.home.callback.FeaturedBookingCallbacks jPlaces = mPlaces;
        // Places != null
        boolean jPlacesJavaLangObjectNull = false;



        // Without callbacks the click does nothing; with them it calls onLoadMore.
        jPlacesJavaLangObjectNull = (jPlaces) != (null);
        if (jPlacesJavaLangObjectNull) {




            jPlaces.onLoadMore();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
