/*
 * Declares the views of a place-details layout and two bindable values, response and presenter,
 * for a subclass to fill in. The subclass passes eleven looked-up views to the constructor, which
 * stores each in a final field, and implements both setters. The getters only return what those
 * setters last stored. The class itself holds no binding logic.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.placedetails.model.Response;
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView;

public abstract class PlaceDetailsBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIcon;

    @NonNull
    public final android.widget.ImageView rightIcon;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView titleText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView subtitleText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView priceText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView detailText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView addressText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView dateText;

    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView ctaText;

    /**
     * Subclasses write it in setResponse; getResponse returns whatever was stored last, null
     * included.
     */
    @Bindable
    protected Response response;
    /**
     * Kept beside response and returned unchanged by getPresenter, null included.
     */
    @Bindable
    protected OfferDetailsView presenter;

    protected PlaceDetailsBinding2(DataBindingComponent bindingComponent, View root
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , View topDivider
        , View bottomDivider
        , pitcher.io.com.pitcher.custom.PitcherTextView titleText
        , pitcher.io.com.pitcher.custom.PitcherTextView subtitleText
        , pitcher.io.com.pitcher.custom.PitcherTextView priceText
        , pitcher.io.com.pitcher.custom.PitcherTextView detailText
        , pitcher.io.com.pitcher.custom.PitcherTextView addressText
        , pitcher.io.com.pitcher.custom.PitcherTextView dateText
        , pitcher.io.com.pitcher.custom.PitcherTextView ctaText
    ) {
        // 0 observable fields are tracked, so changes inside response or presenter are not watched
        // by this binding.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.ctaText = ctaText;
    }
    /**
     * Takes null; an implementation must store the value in presenter for getPresenter to return
     * it.
     */
    public abstract void setPresenter(@Nullable OfferDetailsView presenter);

    @Nullable
    public OfferDetailsView getPresenter() {
        return presenter;
    }
    public abstract void setResponse(@Nullable Response response);

    @Nullable
    public Response getResponse() {
        return response;
    }
}
