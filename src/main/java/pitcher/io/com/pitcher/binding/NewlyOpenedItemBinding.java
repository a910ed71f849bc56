/*
 * Declares the abstract binding for a newly opened place card. It holds references to a favorite
 * icon, distance, time icon, card, name, city, price and divider, plus one bindable
 * NewlyOpenedItem. The concrete subclass implements setItem to store the item and refresh the
 * views. getItem returns the last stored item, or null before any call.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.newlyopened.NewlyOpenedItem;

public abstract class NewlyOpenedItemBinding extends ViewDataBinding {

    @NonNull
    public final PitcherTextView city;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final PitcherTextView distance;

    @NonNull
    public final View divider;

    @NonNull
    public final PitcherTextView name;

    @NonNull
    public final PitcherTextView price;

    @NonNull
    public final ImageView timeIcon;

    @Bindable
    protected NewlyOpenedItem mItem;

    /**
     * The parameter order differs from the field order, so subclasses must pass the views in this
     * constructor's order.
     */
    protected NewlyOpenedItemBinding(DataBindingComponent bindingComponent, View root, ImageView favoriteIcon,
                                     PitcherTextView distance, ImageView timeIcon, CardView card,
                                     PitcherTextView name, PitcherTextView city, PitcherTextView price,
                                     View divider) {
        // No observable fields are registered, so the item arrives only through setItem.
        super(bindingComponent, root, 0);
        this.favoriteIcon = favoriteIcon;
        this.distance = distance;
        this.timeIcon = timeIcon;
        this.card = card;
        this.name = name;
        this.city = city;
        this.price = price;
        this.divider = divider;
    }

    public abstract void setItem(@Nullable NewlyOpenedItem item);

    @Nullable
    public NewlyOpenedItem getItem() {
        return mItem;
    }

}
