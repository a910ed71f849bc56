/*
 * Holds the views of an event card and two bindable values, eventItem and imageUrl, that a
 * subclass binds to them. The subclass supplies the looked-up views to the constructor and
 * implements both setters. The getters only return whatever those setters last stored.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.home.model.adapteritems.EventItem;

public abstract class EventCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView favouriteIcon;

    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView nameText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView tagText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final View shadowView;

    /**
     * Set only through setEventItem, which also flags it dirty and requests a rebind. A direct
     * write would leave the views unchanged.
     */
    @Bindable
    protected EventItem eventItem;
    /**
     * Kept apart from eventItem and tracked by its own dirty bit, so changing it does not re-read
     * the event's fields.
     */
    @Bindable
    protected String imageUrl;

    protected EventCardBinding(DataBindingComponent bindingComponent, View root
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView favouriteIcon
        , android.widget.ImageView thumbnail
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , pitcher.io.com.pitcher.custom.PitcherTextView nameText
        , pitcher.io.com.pitcher.custom.PitcherTextView tagText
        , TextView cityText
        , View shadowView
    ) {
        // No observable fields are tracked (the 0), so nothing inside eventItem is watched. Its
        // changes need a new setEventItem call.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.favouriteIcon = favouriteIcon;
        this.thumbnail = thumbnail;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.tagText = tagText;
        this.cityText = cityText;
        this.shadowView = shadowView;
    }
    public abstract void setEventItem(@Nullable EventItem eventItem);

    @Nullable
    public EventItem getEventItem() {
        return eventItem;
    }
    /**
     * Implementations must store the value in imageUrl and request a rebind; null is accepted.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }
}
