/*
 * Declares the abstract binding for a denomination card. It holds five public view references for
 * the brand images, brand name, rupee symbol and face value, and two bindable variables: a click
 * handler and the item shown. A concrete subclass supplies the setters and fills the views, and
 * callers push data through setHandler and setItem.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener;
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem;

public abstract class DenominationItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView brandCoverImage;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final PitcherTextView brandName;

    @NonNull
    public final PitcherTextView faceValueText;

    @NonNull
    public final PitcherTextView rupeesSymbol;

    @Bindable
    protected OfferItemListener mHandler;

    @Bindable
    protected DenominationItem mItem;

    protected DenominationItemBinding(DataBindingComponent bindingComponent, View root, ImageView brandImage,
                                      ImageView brandCoverImage, PitcherTextView brandName, PitcherTextView rupeesSymbol,
                                      PitcherTextView faceValueText) {
        // The zero passed to the base constructor is the number of observable fields this binding
        // listens to, so no field is watched here.
        super(bindingComponent, root, 0);
        this.brandImage = brandImage;
        this.brandCoverImage = brandCoverImage;
        this.brandName = brandName;
        this.rupeesSymbol = rupeesSymbol;
        this.faceValueText = faceValueText;
    }

    public abstract void setHandler(@Nullable OfferItemListener handler);

    public abstract void setItem(@Nullable DenominationItem item);

}
