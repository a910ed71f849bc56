/*
 * Declares the view handles and the nullable EventItem for a grid card that shows an event's
 * image, name, time and location. A subclass implements setEventItem and does the binding, and
 * getEventItem returns whatever item was last stored.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem;

public abstract class EventGridItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final PitcherTextView locationText;

    @NonNull
    public final PitcherTextView nameText;

    @NonNull
    public final PitcherTextView timeText;

    /**
     * Only the subclass setter writes this field, and getEventItem returns it as is, which may be
     * null.
     */
    @Bindable
    protected EventItem mItem;

    /**
     * The 0 passed to the base class means no observable fields are tracked, so a change inside an
     * EventItem does not refresh the card until an item is set again.
     */
    protected EventGridItemBinding(DataBindingComponent _bindingComponent, View _root, CardView card, PitcherTextView locationText, PitcherTextView nameText, PitcherTextView timeText) {
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.locationText = locationText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setEventItem(@Nullable EventItem eventItem);

    @Nullable
    public EventItem getEventItem() {
        return mItem;
    }

}
