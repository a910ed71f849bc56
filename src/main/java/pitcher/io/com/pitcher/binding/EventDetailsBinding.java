/*
 * Binds an event header from one response: the event name, a composed venue address, the distance,
 * the entry charge, and the event time and date. setResponse stores the response, raises bit 0x1
 * and requests a rebind. invalidateAll raises 0x2 instead, and executeBindings runs its single
 * update block when either bit is set. The three icons and the price container are captured by id
 * and passed to the parent, but receive no values here.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class EventDetailsBinding extends VenueHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have no binding tag and are placed by id into slots 6 to 9 of the
        // 10-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_time, 6);
        sViewsWithIds.put(R.id.starting_price_container, 7);
        sViewsWithIds.put(R.id.img_price, 8);
        sViewsWithIds.put(R.id.img_location, 9);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EventDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout, slots 1 to 5 are the tagged text views and slots 6 to 9 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order; for example slot 1 becomes address
        // and slot 2 becomes venueName.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            );
        // Tags are cleared only on the tagged views; the four id-mapped views keep theirs.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.venueName.setTag(null);
        this.address.setTag(null);
        this.distance.setTag(null);
        this.entryCharge.setTag(null);
        this.eventTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which the 0x3 mask covers, so the next pass rewrites all five
     * text views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Accepts only id 5, the id setResponse notifies; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setResponse((pitcher.io.com.pitcher.placedetails.model.Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Takes and zeroes the flags under the lock so that a setResponse arriving mid-pass leaves a
     * bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseDistance = null;
        java.lang.String responseName = null;
        java.lang.String responseEntryCharge = null;
        java.lang.String responseEventDate = null;
        pitcher.io.com.pitcher.placedetails.model.Venue responseVenue = null;
        java.lang.String responseLocationDataCity = null;
        pitcher.io.com.pitcher.common.model.LocationData responseLocationData = null;
        pitcher.io.com.pitcher.placedetails.model.Response response = this.mResponse;
        java.lang.String responseLocationDataAddressLine3 = null;
        java.lang.String responseTime = null;
        java.lang.String responseVenueName = null;
        java.lang.String fullAddress = null;

        // Each nested read is guarded, so a null response, venue or location data leaves the
        // dependent values null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {

                if (response != null) {
                    // read response.time
                    responseTime = response.getTime();
                    // read response.venue
                    responseVenue = response.getVenue();
                    // read response.distance
                    responseDistance = response.getDistance();
                    // read response.locationData
                    responseLocationData = response.getLocationData();
                    // read response.name
                    responseName = response.getName();
                    // read response.entryCharge
                    responseEntryCharge = response.getEntryCharge();
                    // read response.eventDate
                    responseEventDate = response.getEventDate();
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
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.venueName, responseName);
            TextViewBindingAdapter.setText(this.address, fullAddress);
            BindingAdapters.setDistance(this.distance, responseDistance);
            // Calls the view's own setText rather than TextViewBindingAdapter.setText, which skips
            // text equal to what is already shown.
            this.entryCharge.setText(responseEntryCharge);
            BindingAdapters.setTimeAndDate(this.eventTime, responseTime, responseEventDate);
        }
    }

    /**
     * Always false, as no observable fields are registered with the parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
