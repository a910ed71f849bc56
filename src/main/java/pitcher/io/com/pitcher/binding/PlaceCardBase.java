/*
 * Holds a place card's views and the bindable PlaceItem for subclasses such as PlaceCardBinding,
 * which supply the views and implement setPlace.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem;

public abstract class PlaceCardBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final PitcherTextView nameText;
    @NonNull
    public final TextView cityText;
    /**
     * Protected so subclass setters can assign it before raising a dirty bit. It is null until
     * setPlace is called.
     */
    @Bindable
    protected PlaceItem place;

    protected PlaceCardBase(DataBindingComponent bindingComponent, View root_, CardView cardView,
        ImageView cardImage, PitcherTextView nameText, TextView cityText) {
        // 0 means no observable fields are registered, so field changes are never reported.
        super(bindingComponent, root_, 0);
        this.cardView = cardView;
        this.cardImage = cardImage;
        this.nameText = nameText;
        this.cityText = cityText;
    }

    public abstract void setPlace(@Nullable PlaceItem place);

    @Nullable
    public PlaceItem getPlace() {
        return place;
    }
}
