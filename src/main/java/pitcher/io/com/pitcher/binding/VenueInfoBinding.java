/*
 * Binds a venue information layout from a response and a presenter. It fills an address line, a
 * name, info text, a distance and timings, and sends clicks on one view to the presenter. Setters
 * store a value, raise a dirty bit under the lock and request a rebind. executeBindings takes and
 * clears the bits and updates the text views on a response change or a full invalidate, and
 * attaches the click listener only on a full invalidate. The presenter affects no view, so it is
 * read only when a click arrives.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class VenueInfoBinding extends PlaceDetailsBinding2 implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five views without a binding tag are placed by id into slots 7 to 11 of the 12-slot
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_time, 7);
        sViewsWithIds.put(R.id.img_location, 8);
        sViewsWithIds.put(R.id.stroke_1, 9);
        sViewsWithIds.put(R.id.txt_about_deals, 10);
        sViewsWithIds.put(R.id.stroke_2, 11);
    }
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VenueInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slots 1 to 6 come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VenueInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order; slots 1 to 6 feed the six
        // text views whose tags are cleared below.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[10]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.detailText.setTag(null);
        this.addressText.setTag(null);
        this.dateText.setTag(null);
        this.ctaText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to dateText; onClick
        // ignores the source id 1.
        clickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both masks of executeBindings, so the next pass rewrites every text view and
     * attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Ids 8 and 5 match the ids the setters pass to notifyPropertyChanged; any other id returns
     * false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setPresenter((pitcher.io.com.pitcher.placedetails.view.OfferDetailsView) variable);
        }
        else if (5 == variableId) {
            setResponse((pitcher.io.com.pitcher.placedetails.model.Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither mask, so the pass it requests changes no view; onClick picks up the
     * new presenter at click time.
     */
    @Override
    public void setPresenter(@Nullable pitcher.io.com.pitcher.placedetails.view.OfferDetailsView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in the 0x6 mask only, so the text views are rewritten and the listener is not
     * attached again.
     */
    @Override
    public void setResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response Response) {
        this.response = Response;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The bits are copied and zeroed together under the lock, so a setter running during the pass
     * marks work for a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.placedetails.model.Venue responseVenue = null;
        pitcher.io.com.pitcher.common.model.LocationData responseLocationData = null;
        pitcher.io.com.pitcher.placedetails.model.Response response = this.response;
        java.lang.String responseName = null;
        java.lang.String responseTimings = null;
        java.lang.String responseInfo = null;
        java.lang.String responseVenueName = null;
        java.lang.String responseDistance = null;
        java.lang.String responseLocationDataCity = null;
        java.lang.String responseLocationDataAddressLine3 = null;
        java.lang.String fullAddress = null;

        // Each nested getter runs only when its owner is non-null, so a null response leaves every
        // value null and none of these reads throws.
        if ((dirtyFlags & 0x6L) != 0) {
                if (response != null) {
                    // read response.venue
                    responseVenue = response.getVenue();
                    // read response.distance
                    responseDistance = response.getDistance();
                    // read response.locationData
                    responseLocationData = response.getLocationData();
                    // read response.name
                    responseName = response.getName();
                    // read response.timings
                    responseTimings = response.getTimings();
                    // read response.info
                    responseInfo = response.getInfo();
                }

                if (responseVenue != null) {
                    // read response.venue.name
                    responseVenueName = responseVenue.getName();
                }
                if (responseLocationData != null) {
                    // read response.locationData.city
                    responseLocationDataCity = responseLocationData.getCity();
                    // read response.locationData.addressLine3
                    responseLocationDataAddressLine3 = responseLocationData.getAddressLine3();
                }

            // read response.venue.name + " " + response.locationData.addressLine3 + ",  " + response.locationData.city
            fullAddress = responseVenueName + " " + responseLocationDataAddressLine3 + ",  " + responseLocationDataCity;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, fullAddress);
            TextViewBindingAdapter.setText(this.priceText, responseName);
            TextViewBindingAdapter.setText(this.detailText, responseInfo);
            BindingAdapters.setDistance(this.addressText, responseDistance);
            BindingAdapters.setDateAndTime(this.ctaText, responseTimings);
        }
        // Worked case: after setResponse alone the flags are 0x2, so 0x2 & 0x6 updates the text
        // while 0x2 & 0x4 is zero and the listener is left alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dateText.setOnClickListener(clickListener);
        }
    }

    /**
     * A click with no presenter set does nothing; otherwise it calls showEmptyState on the
     * presenter read at that moment.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        pitcher.io.com.pitcher.placedetails.view.OfferDetailsView presenter = this.presenter;
        // presenter != null
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterJavaLangObjectNull = false;
        // presenter != null
        androidxDatabindingViewDataBindingSafeUnboxPresenterJavaLangObjectNull = (presenter) != (null);

        if (androidxDatabindingViewDataBindingSafeUnboxPresenterJavaLangObjectNull) {
            presenter.showEmptyState();
        }
    }

    /**
     * Always false; the binding registers no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): response
        flag 2 (0x4L): null
    flag mapping end*/
}
