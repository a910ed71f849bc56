/*
 * Abstract binding for a place card: it stores the card, text and image views of one list item and
 * a bindable PlaceItem. Subclasses implement setPlace to store the item and schedule a rebind.
 * getPlace returns whatever was stored last, which is null before the first set.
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
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem;

public abstract class PlaceItemBinding extends ViewDataBinding {
    @Bindable
    protected PlaceItem place;
    @NonNull
    public final PitcherTextView cityText;
    @NonNull
    public final CardView card;
    @NonNull
    public final PitcherTextView distanceText;
    @NonNull
    public final PitcherTextView nameText;
    @NonNull
    public final PitcherTextView priceText;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView timeImage;
    @NonNull
    public final ImageView trendingImage;

    /**
     * Parameters arrive in the order the subclass reads them from its mapped-bindings array, not
     * in field order, so any reordering here has to be matched at the call site.
     */
    protected PlaceItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView trendingImage, PitcherTextView distanceText, ImageView timeImage, CardView card, PitcherTextView nameText, PitcherTextView cityText, PitcherTextView priceText, View shadowView) {
        super(dataBindingComponent, view, 0);
        this.trendingImage = trendingImage;
        this.distanceText = distanceText;
        this.timeImage = timeImage;
        this.card = card;
        this.nameText = nameText;
        this.cityText = cityText;
        this.priceText = priceText;
        this.shadowView = shadowView;
    }

    public abstract void setPlace(@Nullable PlaceItem place);

    @Nullable
    public PlaceItem getPlace() {
        return place;
    }
}
