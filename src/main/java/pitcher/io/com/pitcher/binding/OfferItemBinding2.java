/*
 * Declares an abstract binding that holds a root ConstraintLayout, an image, a divider and a title
 * text, plus a bindable OffersItem. Subclasses implement setOffer to store the item and refresh
 * the views. getOffer returns whatever was last stored, or null before that.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class OfferItemBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView titleText;
    @Bindable
    protected pitcher.io.com.pitcher.home.model.foryou.OffersItem offer;

    protected OfferItemBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView image
        , android.view.View divider
        , pitcher.io.com.pitcher.custom.PitcherTextView titleText
        ) {
        // The count of 0 means no observable object is watched through this base, so only explicit
        // setOffer calls can refresh it.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.image = image;
        this.divider = divider;
        this.titleText = titleText;
    }
    public abstract void setOffer(@Nullable pitcher.io.com.pitcher.home.model.foryou.OffersItem offer);

    @Nullable
    public pitcher.io.com.pitcher.home.model.foryou.OffersItem getOffer() {
        return offer;
    }

}
