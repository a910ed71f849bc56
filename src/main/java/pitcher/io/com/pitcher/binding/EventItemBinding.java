/*
 * Declares the abstract binding for an event card. It holds public references to the card, the
 * image, the time icon and the text views for tag, name, city, time and distance, plus one
 * bindable EventItem. The concrete subclass implements setItem to store the item and refresh the
 * views. getItem returns whatever was last stored, or null before any call.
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
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem;

public abstract class EventItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final PitcherTextView city;

    @NonNull
    public final PitcherTextView distance;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final PitcherTextView name;

    @NonNull
    public final PitcherTextView tagName;

    @NonNull
    public final PitcherTextView time;

    @Bindable
    protected EventItem mItem;

    protected EventItemBinding(DataBindingComponent bindingComponent, View root, CardView card,
                               PitcherTextView distance, ImageView image, ImageView timeIcon,
                               PitcherTextView tagName, PitcherTextView name, PitcherTextView city,
                               PitcherTextView time) {
        // No observable fields are registered, so the item is pushed in through setItem rather
        // than watched.
        super(bindingComponent, root, 0);
        this.card = card;
        this.distance = distance;
        this.image = image;
        this.timeIcon = timeIcon;
        this.tagName = tagName;
        this.name = name;
        this.city = city;
        this.time = time;
    }

    public abstract void setItem(@Nullable EventItem item);

    /**
     * Returns the field directly, so it reflects setItem at once, even before the views are
     * rebound.
     */
    @Nullable
    public EventItem getItem() {
        return mItem;
    }


}
