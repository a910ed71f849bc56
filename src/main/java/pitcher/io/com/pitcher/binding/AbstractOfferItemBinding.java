/*
 * Base binding for one offer card. It holds the card, an image and three text views as final
 * fields, plus two bindable values, an OfferItem and a title string. The getters return the stored
 * fields directly. The setters are abstract, so the implementing binding decides how storing a
 * value updates the views.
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
import pitcher.io.com.pitcher.placedetails.model.OfferItem;

public abstract class AbstractOfferItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView offerImage;
    @NonNull
    public final PitcherTextView descriptionText;
    @NonNull
    public final PitcherTextView priceText;
    @NonNull
    public final PitcherTextView actionText;
    @Bindable
    protected OfferItem offerItem;
    @Bindable
    protected String title;

    protected AbstractOfferItemBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView,
            ImageView offerImage, PitcherTextView descriptionText, PitcherTextView priceText,
            PitcherTextView actionText) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.offerImage = offerImage;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.actionText = actionText;
    }

    /**
     * Abstract here, and null is accepted. getTitle returns whatever the implementation last
     * stored.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Same contract as setTitle. getOfferItem returns null until an implementation stores a value.
     */
    public abstract void setOfferItem(@Nullable OfferItem offerItem);

    @Nullable
    public OfferItem getOfferItem() {
        return offerItem;
    }
}
