/*
 * Holds the views of a place detail screen and three bindable strings (name, city and image URL)
 * for subclasses such as PlaceDetailBinding, which supply the views and implement the setters.
 * Each getter returns the last stored value, or null before its setter has been called.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;

import uk.co.senab.photoview.PhotoView;

public abstract class PlaceDetailBase extends ViewDataBinding {
    @NonNull
    public final PitcherTextView nameText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final PitcherTextView cityLabel;
    @NonNull
    public final PitcherTextView cityText;
    /**
     * Protected so the subclass setter can store it before raising its dirty bit.
     */
    @Bindable
    protected String placeName;
    @Bindable
    protected String placeCity;
    @Bindable
    protected String imageUrl;

    /**
     * The subclass passes these views from fixed binding slots, so the parameter order must stay
     * in line with its casts.
     */
    protected PlaceDetailBase(DataBindingComponent bindingComponent, View root_, PitcherTextView nameText,
        ConstraintLayout container, PhotoView photoView, PitcherTextView cityLabel,
        PitcherTextView cityText) {
        // 0 observable fields are registered, so onFieldChange in the subclass never gets called
        // with a change.
        super(bindingComponent, root_, 0);
        this.nameText = nameText;
        this.container = container;
        this.photoView = photoView;
        this.cityLabel = cityLabel;
        this.cityText = cityText;
    }

    public abstract void setPlaceName(@Nullable String placeName);

    @Nullable
    public String getPlaceName() {
        return placeName;
    }
    public abstract void setPlaceCity(@Nullable String placeCity);

    @Nullable
    public String getPlaceCity() {
        return placeCity;
    }
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }
}
