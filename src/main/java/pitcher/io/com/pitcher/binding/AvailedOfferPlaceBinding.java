/*
 * Holds the views of a place card and the one bindable item that feeds them. A subclass looks the
 * views up, passes them to this constructor and implements setItem. getItem only returns what
 * setItem last stored, so the field and the setter must stay in step.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.home.model.foryou.AvailedOfferPlaceItem;

public abstract class AvailedOfferPlaceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView favouriteIcon;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView distanceText;

    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView outletNameText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView cityText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView priceText;

    @NonNull
    public final View shadowView;

    /**
     * Written only by the subclass's setItem, which also marks it dirty and requests a rebind.
     * Assigning it directly would skip both, so the views would not refresh.
     */
    @Bindable
    protected AvailedOfferPlaceItem item;

    protected AvailedOfferPlaceBinding(DataBindingComponent bindingComponent, View root
        , android.widget.ImageView favouriteIcon
        , pitcher.io.com.pitcher.custom.PitcherTextView distanceText
        , android.widget.ImageView thumbnail
        , androidx.cardview.widget.CardView card
        , pitcher.io.com.pitcher.custom.PitcherTextView outletNameText
        , pitcher.io.com.pitcher.custom.PitcherTextView cityText
        , pitcher.io.com.pitcher.custom.PitcherTextView priceText
        , View shadowView
    ) {
        // The 0 is the count of observable fields the binding tracks. None are tracked, which is
        // why the subclass's onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.favouriteIcon = favouriteIcon;
        this.distanceText = distanceText;
        this.thumbnail = thumbnail;
        this.card = card;
        this.outletNameText = outletNameText;
        this.cityText = cityText;
        this.priceText = priceText;
        this.shadowView = shadowView;
    }
    /**
     * Implementations must store the value in item, raise its dirty bit and request a rebind. Null
     * is accepted and makes each bound value null.
     */
    public abstract void setItem(@Nullable AvailedOfferPlaceItem item);

    @Nullable
    public AvailedOfferPlaceItem getItem() {
        return item;
    }
}
