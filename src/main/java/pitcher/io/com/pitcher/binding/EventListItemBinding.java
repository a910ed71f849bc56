/*
 * Declares the views of an event list row and the nullable EventItem it shows. The views are the
 * card, the tag, name, city, time and distance texts, and the time and location icons.
 * EventListItemBindingImpl fills these views; callers set the item through setEventItem and read
 * it back with getEventItem.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem;

public abstract class EventListItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CardView dealsCard;

    @NonNull
    public final PitcherTextView distanceText;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView timeIcon;

    @NonNull
    public final PitcherTextView tagText;

    @NonNull
    public final PitcherTextView nameText;

    @NonNull
    public final PitcherTextView cityText;

    @NonNull
    public final PitcherTextView timeText;

    /**
     * Written only by the subclass setter and read there by executeBindings. Null is allowed and
     * blanks the row's texts.
     */
    @Bindable
    protected EventItem mItem;

    /**
     * Each view reference is fixed here. The 0 given to the base class means no observable fields
     * are tracked, so edits inside an EventItem show only after a new setEventItem call.
     */
    protected EventListItemBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout rootLayout, CardView dealsCard, PitcherTextView distanceText, ImageView locationIcon, ImageView timeIcon, PitcherTextView tagText, PitcherTextView nameText, PitcherTextView cityText, PitcherTextView timeText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.dealsCard = dealsCard;
        this.distanceText = distanceText;
        this.locationIcon = locationIcon;
        this.timeIcon = timeIcon;
        this.tagText = tagText;
        this.nameText = nameText;
        this.cityText = cityText;
        this.timeText = timeText;
    }

    public abstract void setEventItem(@Nullable EventItem eventItem);

    @Nullable
    public EventItem getEventItem() {
        return mItem;
    }

}
