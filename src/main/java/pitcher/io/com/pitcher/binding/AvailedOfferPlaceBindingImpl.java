/*
 * Binds an AvailedOfferPlaceItem to a card of six written views. The constructor maps the layout's
 * views into a ten-slot array and hands eight of them to the superclass. It keeps the root card
 * and trending image itself, then calls invalidateAll so the first pass binds everything. setItem
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the lock, pulls the item's values with null checks, and pushes them
 * to the views through BindingAdapters and TextViewBindingAdapter.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.LocationData;
import pitcher.io.com.pitcher.common.model.StartingPrices;
import pitcher.io.com.pitcher.home.model.foryou.AvailedOfferPlaceItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class AvailedOfferPlaceBindingImpl extends AvailedOfferPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression go to slots 7 to 9 of the mapped array.
        // Slots 0 to 6 hold the views the layout marks for binding.
        sViewsWithIds.put(R.id.trending_img, 7);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 8);
        sViewsWithIds.put(R.id.img_time, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ImageView trendingImage;

    public AvailedOfferPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, a size that covers the highest slot used below, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AvailedOfferPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (img_time) becomes thumbnail and slot 7 (trending_img) becomes card. The image
        // URL is loaded into trendingImage at slot 1, not into thumbnail.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The tags only served to find the views during mapping, so they are cleared once each
        // view is held.
        this.favouriteIcon.setTag(null);
        this.distanceText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.trendingImage = (android.widget.ImageView) bindings[1];
        this.trendingImage.setTag(null);
        this.outletNameText.setTag(null);
        this.cityText.setTag(null);
        this.priceText.setTag(null);
        // Links this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests writes to
        // those views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 stands for a full rebind, which already
                // covers a pending item change.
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
        // Only variable id 17 is handled here. Any other id returns false so the caller can tell
        // nothing was set.
        if (17 == variableId) {
            setItem((AvailedOfferPlaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable AvailedOfferPlaceItem Item) {
        this.item = Item;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that item changed; the rebind itself is requested separately
        // just below.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside an item show only after setItem is
        // called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter running during the pass raises a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailedOfferPlaceItem item = this.item;
        java.lang.String itemImageUrl = null;
        java.lang.Boolean itemFavouriteStatus = null;
        java.lang.String itemDistance = null;
        LocationData itemLocationData = null;
        java.lang.String itemOutletName = null;
        java.lang.String itemLocationDataCity = null;
        StartingPrices itemStartingPrices = null;
        java.lang.String itemStartingPricesBeer = null;

        // 0x3 matches either bit. After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // values are read. After invalidateAll the flags are 0x2, which is also matched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null, and those nulls are still passed to the
                // views below.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.favouriteStatus
                    itemFavouriteStatus = item.getFavouriteStatus();
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.locationData
                    itemLocationData = item.getLocationData();
                    // read item.outletName
                    itemOutletName = item.getOutletName();
                    // read item.startingPrices
                    itemStartingPrices = item.getStartingPrices();
                }


                // Nested values are read only when their parent is non-null. A missing
                // locationData or startingPrices therefore yields a null city or price instead of
                // an exception.
                if (itemLocationData != null) {
                    // read item.locationData.city
                    itemLocationDataCity = itemLocationData.getCity();
                }
                if (itemStartingPrices != null) {
                    // read item.startingPrices.beer
                    itemStartingPricesBeer = itemStartingPrices.getBeer();
                }
        }
        // Same mask as the read above, so the views are only written in a pass that also read the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setSelectedState(this.favouriteIcon, itemFavouriteStatus);
            BindingAdapters.setIntDistance(this.distanceText, itemDistance);
            BindingAdapters.loadImage(this.trendingImage, itemImageUrl, null, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletNameText, itemOutletName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, itemLocationDataCity);
            // The price view gets only the beer entry of startingPrices.
            BindingAdapters.setPrice(this.priceText, itemStartingPricesBeer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
