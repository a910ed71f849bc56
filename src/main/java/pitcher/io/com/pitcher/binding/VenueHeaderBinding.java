/*
 * Holds the nine views of a venue header layout and one bindable response. getResponse returns the
 * stored field, and setResponse is abstract so a subclass stores the value and schedules the view
 * refresh. The parent is told to observe 0 fields, so the response changes only through that
 * setter.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.Response;

abstract public class VenueHeaderBinding extends ViewDataBinding {
    /**
     * The three icons and the price container are only held here; EventDetailsBinding's
     * executeBindings writes none of them.
     */
    @NonNull
    public final ImageView priceIcon;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final PitcherTextView venueName;
    @NonNull
    public final PitcherTextView address;
    @NonNull
    public final PitcherTextView distance;
    @NonNull
    public final PitcherTextView entryCharge;
    @NonNull
    public final PitcherTextView eventTime;
    /**
     * Protected so a subclass setter assigns it and its executeBindings reads it directly.
     */
    @Bindable
    protected Response mResponse;
    protected VenueHeaderBinding(DataBindingComponent bindingComponent, View root
        , ImageView priceIcon
        , ImageView locationIcon
        , ImageView timeIcon
        , LinearLayout priceContainer
        , PitcherTextView venueName
        , PitcherTextView address
        , PitcherTextView distance
        , PitcherTextView entryCharge
        , PitcherTextView eventTime
    ) {
        super(bindingComponent, root, 0);
        this.priceIcon = priceIcon;
        this.locationIcon = locationIcon;
        this.timeIcon = timeIcon;
        this.priceContainer = priceContainer;
        this.venueName = venueName;
        this.address = address;
        this.distance = distance;
        this.entryCharge = entryCharge;
        this.eventTime = eventTime;
    }
    public abstract void setResponse(@Nullable Response Response);

    @Nullable
    public Response getResponse() {
        return mResponse;
    }
}
