/*
 * Gives typed access to a starting-price panel with beer, draught, cocktail and food rows, each
 * with an icon, a label and a price text. It also has an extra food icon label and a separator
 * view. The bindable StartingPrices value is assigned by a subclass setter and returned by
 * getStartingPrices. The constructor only stores the views it is given, in the order of its
 * parameters.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StartingPricesBinding extends ViewDataBinding {
    /**
     * The four icons are ImageViews; the concrete binding changes their visibility according to
     * which prices are present.
     */
    @NonNull
    public final android.widget.ImageView beerIcon;
    @NonNull
    public final android.widget.ImageView draughtIcon;
    @NonNull
    public final android.widget.ImageView foodIcon;
    @NonNull
    public final android.widget.ImageView cocktailIcon;
    /**
     * The label and price text views are custom text views; each price text is filled through a
     * price adapter in the subclass.
     */
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView beerLabel;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView beerText;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView draughtLabel;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView draughtText;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView cocktailLabel;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView cocktailText;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView foodLabel;
    /**
     * A second food label next to the icon, separate from foodLabel.
     */
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView foodIconLabel;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView foodText;
    /**
     * Typed as a plain View, because the separator only has to be visible or hidden.
     */
    @NonNull
    public final android.view.View priceSeparator;
    /**
     * Protected so that the subclass setter can assign it; it is null until set.
     */
    @Bindable
    protected pitcher.io.com.pitcher.common.model.StartingPrices mStartingPrices;


    /**
     * Fourteen views follow root; the subclass must pass them in exactly this order, since every
     * text parameter has the same type and a swap would go unnoticed.
     */
    protected StartingPricesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
        , android.widget.ImageView beerIcon
        , android.widget.ImageView draughtIcon
        , android.widget.ImageView foodIcon
        , android.widget.ImageView cocktailIcon
        , pitcher.io.com.pitcher.custom.PitcherTextView beerLabel
        , pitcher.io.com.pitcher.custom.PitcherTextView beerText
        , pitcher.io.com.pitcher.custom.PitcherTextView draughtLabel
        , pitcher.io.com.pitcher.custom.PitcherTextView draughtText
        , pitcher.io.com.pitcher.custom.PitcherTextView cocktailLabel
        , pitcher.io.com.pitcher.custom.PitcherTextView cocktailText
        , pitcher.io.com.pitcher.custom.PitcherTextView foodLabel
        , pitcher.io.com.pitcher.custom.PitcherTextView foodIconLabel
        , pitcher.io.com.pitcher.custom.PitcherTextView foodText
        , android.view.View priceSeparator
        ) {
        // Zero observable local fields, so only setStartingPrices can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.beerIcon = beerIcon;
        this.draughtIcon = draughtIcon;
        this.foodIcon = foodIcon;
        this.cocktailIcon = cocktailIcon;
        this.beerLabel = beerLabel;
        this.beerText = beerText;
        this.draughtLabel = draughtLabel;
        this.draughtText = draughtText;
        this.cocktailLabel = cocktailLabel;
        this.cocktailText = cocktailText;
        this.foodLabel = foodLabel;
        this.foodIconLabel = foodIconLabel;
        this.foodText = foodText;
        this.priceSeparator = priceSeparator;
    }
    /**
     * Implementations store the value and request a rebind.
     */
    public abstract void setStartingPrices(@Nullable pitcher.io.com.pitcher.common.model.StartingPrices StartingPrices);

    @Nullable
    public pitcher.io.com.pitcher.common.model.StartingPrices getStartingPrices() {
        return mStartingPrices;
    }
}
