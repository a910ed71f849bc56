/*
 * Binds a place header layout. It captures the header's views, holds a place response and an image
 * URL, and pushes their values into those views. Each setter stores a value, raises a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the view groups whose mask matches. The response feeds the favourite
 * state, distance, name, city and beer price views, while the image URL alone drives the trending
 * image. The constructor must call invalidateAll last so the first pass fills every view.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class AboutPlaceBinding extends PlaceHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views with no binding tag are found by these ids and placed into slots 7 to 10
        // of the 11-slot array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_place_container, 7);
        sViewsWithIds.put(R.id.trending_img, 8);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 9);
        sViewsWithIds.put(R.id.img_time, 10);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final android.widget.ImageView trendingImage;

    public AboutPlaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 11 slots: slots 0 to 6 come from the
        // layout's binding tags and slots 7 to 10 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AboutPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order; for example slot 2
        // becomes backgroundImage and slot 6 becomes title, so a changed layout means checking
        // each cast against its slot.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Only the tagged views in slots 0 to 6 have their tags cleared; the id-mapped root,
        // image, card and divider are left as they are.
        this.backgroundImage.setTag(null);
        this.title.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.trendingImage = (android.widget.ImageView) bindings[1];
        this.trendingImage.setTag(null);
        this.nameView.setTag(null);
        this.distanceView.setTag(null);
        this.timingsView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Must run after every view field is assigned, because it schedules the first
        // executeBindings pass that reads them.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, using bit 0x8, which both masks in
     * executeBindings include (0x8 & 0x9 and 0x8 & 0xc are both non-zero), so the next pass
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has taken and zeroed the pending bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to its setter; an unknown id returns false and changes nothing,
     * and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setResponse((pitcher.io.com.pitcher.placedetails.model.Response) variable);
        }
        else if (8 == variableId) {
            setPlaceActions((pitcher.io.com.pitcher.placedetails.view.OfferDetailsView) variable);
        }
        else if (9 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the 0x9 mask, so a new response refreshes the favourite, distance,
     * name, city and price views but does not reload the image.
     */
    @Override
    public void setResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
     * does not read it.
     */
    @Override
    public void setPlaceActions(@Nullable pitcher.io.com.pitcher.placedetails.view.OfferDetailsView PlaceActions) {
        this.mPlaceActions = PlaceActions;
    }
    /**
     * Bit 0x4 is tested only by the 0xc mask, so a new URL reloads just the trending image.
     */
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = (java.lang.String) ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the dirty bits inside the lock, so a setter that runs during this pass
     * raises a fresh bit and gets its own later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxResponseDistance = null;
        java.lang.Boolean responseVenueFavouriteStatus = null;
        pitcher.io.com.pitcher.common.model.LocationData responseLocationData = null;
        pitcher.io.com.pitcher.placedetails.model.Response response = this.mResponse;
        pitcher.io.com.pitcher.placedetails.model.Venue responseVenue = null;
        java.lang.String imageUrl = this.mImageUrl;
        java.lang.String pitcherTextViewJavaLangStringNull = null;
        java.lang.String responseVenueName = null;
        java.lang.String responseLocationDataCity = null;
        pitcher.io.com.pitcher.common.model.StartingPrices responseVenueStartingPrices = null;

        // Walks response, venue, location data and starting prices in turn; each value stays null
        // once a link in the chain is null, so a null response passes null to all five updates
        // below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (response != null) {
                    // read response.distance
                    androidxDatabindingViewDataBindingSafeUnboxResponseDistance = response.getDistance();
                    // read response.venue
                    responseVenue = response.getVenue();
                    // read response.locationData
                    responseLocationData = response.getLocationData();
                }

                if (responseVenue != null) {
                    // read response.venue.favouriteStatus
                    responseVenueFavouriteStatus = responseVenue.getFavouriteStatus();
                    // read response.venue.name
                    responseVenueName = responseVenue.getName();
                    // read response.venue.startingPrices
                    responseVenueStartingPrices = responseVenue.getStartingPrices();
                }
                if (responseLocationData != null) {
                    // read response.locationData.city
                    responseLocationDataCity = responseLocationData.getCity();
                }

            // The beer price is read only when the venue has starting prices; otherwise setPrice
            // receives null.
            if(responseVenueStartingPrices != null) {
                // read response.venue.startingPrices.beer
                pitcherTextViewJavaLangStringNull = responseVenueStartingPrices.getBeer();
            }
        }
        // Worked case: after only setResponse the flags are 0x1, so 0x1 & 0x9 is non-zero and this
        // block runs, while 0x1 & 0xc is zero and the image is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setSelectedState(this.backgroundImage, responseVenueFavouriteStatus);
            BindingAdapters.setIntDistance(this.title, androidxDatabindingViewDataBindingSafeUnboxResponseDistance);
            TextViewBindingAdapter.setText(this.nameView, responseVenueName);
            TextViewBindingAdapter.setText(this.distanceView, responseLocationDataCity);
            BindingAdapters.setPrice(this.timingsView, pitcherTextViewJavaLangStringNull);
        }
        // Reloads on an imageUrl change (0x4) or a full invalidate (0x8), never on a response
        // change alone.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadImage(this.trendingImage, imageUrl, null, false, false);
        }
    }

    /**
     * Returns false because the parent was built with 0 observed fields, so there is no field
     * whose change could require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): placeActions
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
