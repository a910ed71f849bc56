/*
 * Holds the views of a place header layout and three bindable values: a response, a place actions
 * object and an image URL. Getters return the stored fields directly. Each setter is abstract so a
 * subclass can store the value and schedule a refresh of the views that depend on it. The parent
 * constructor gets 0 observed fields, so no field-change callbacks feed these values.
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
import pitcher.io.com.pitcher.placedetails.model.Response;
import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView;

abstract public class PlaceHeaderBinding extends ViewDataBinding {
    /**
     * This is the ConstraintLayout handed in by the subclass, distinct from the rootView given to
     * the parent constructor.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final PitcherTextView title;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView card;
    @NonNull
    public final PitcherTextView nameView;
    @NonNull
    public final PitcherTextView distanceView;
    @NonNull
    public final PitcherTextView timingsView;
    @NonNull
    public final View divider;
    /**
     * Protected so subclass setters assign it and executeBindings reads it without going through
     * the getter.
     */
    @Bindable
    protected Response mResponse;
    @Bindable
    protected OfferDetailsView mPlaceActions;
    @Bindable
    protected String mImageUrl;
    protected PlaceHeaderBinding(DataBindingComponent bindingComponent, View rootView
        , ConstraintLayout root
        , ImageView backgroundImage
        , PitcherTextView title
        , ImageView image
        , CardView card
        , PitcherTextView nameView
        , PitcherTextView distanceView
        , PitcherTextView timingsView
        , View divider
    ) {
        // All nine views are marked non-null and kept as public finals, so callers reach them
        // without a view lookup.
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.title = title;
        this.image = image;
        this.card = card;
        this.nameView = nameView;
        this.distanceView = distanceView;
        this.timingsView = timingsView;
        this.divider = divider;
    }
    public abstract void setResponse(@Nullable Response Response);

    @Nullable
    public Response getResponse() {
        return mResponse;
    }
    public abstract void setPlaceActions(@Nullable OfferDetailsView PlaceActions);

    @Nullable
    public OfferDetailsView getPlaceActions() {
        return mPlaceActions;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }
}
