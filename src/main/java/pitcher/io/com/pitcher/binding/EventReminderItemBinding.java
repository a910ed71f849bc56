/*
 * Declares the views of an event reminder card and the nullable EventReminderItem it displays. The
 * views are the cover image, the date, name, venue and time texts, the navigate and remove texts,
 * the favourite card and the container layout. EventReminderItemBindingImpl sets the item and
 * fills the views. navigateText and removeText receive no value in executeBindings and are only
 * exposed as fields.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.eventreminders.model.EventReminderItem;

public abstract class EventReminderItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView reminderCard;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CardView favouriteCard;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final PitcherTextView dateText;

    @NonNull
    public final PitcherTextView nameText;

    @NonNull
    public final PitcherTextView venueText;

    @NonNull
    public final PitcherTextView timeText;

    @NonNull
    public final PitcherTextView navigateText;

    @NonNull
    public final PitcherTextView removeText;

    /**
     * The reminder item last passed to setReminderItem; getReminderItem returns it as is, possibly
     * null.
     */
    @Bindable
    protected EventReminderItem mItem;

    /**
     * The views are assigned once here. The base class gets 0 observed fields, so the card
     * refreshes only when a new item is set or all bindings are invalidated.
     */
    protected EventReminderItemBinding(DataBindingComponent _bindingComponent, View _root, CardView reminderCard, ImageView coverImage, CardView favouriteCard, ConstraintLayout containerLayout, PitcherTextView dateText, PitcherTextView nameText, PitcherTextView venueText, PitcherTextView timeText, PitcherTextView navigateText, PitcherTextView removeText) {
        super(_bindingComponent, _root, 0);
        this.reminderCard = reminderCard;
        this.coverImage = coverImage;
        this.favouriteCard = favouriteCard;
        this.containerLayout = containerLayout;
        this.dateText = dateText;
        this.nameText = nameText;
        this.venueText = venueText;
        this.timeText = timeText;
        this.navigateText = navigateText;
        this.removeText = removeText;
    }

    /**
     * Implemented by the subclass, which stores the item and schedules a rebind.
     */
    public abstract void setReminderItem(@Nullable EventReminderItem reminderItem);

    @Nullable
    public EventReminderItem getReminderItem() {
        return mItem;
    }

}
