/*
 * Declares the abstract binding for a location card. It holds references to a thumbnail, a main
 * image, a city label, a tag view and a divider, plus one bindable LocationItem. The concrete
 * subclass implements setItem, and getItem returns the last stored item or null.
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
import pitcher.io.com.pitcher.home.model.adapteritems.LocationItem;

public abstract class LocationItemBinding extends ViewDataBinding {

    @NonNull
    public final PitcherTextView city;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final View tagView;

    /**
     * Only the subclass's setItem writes this field, and its rebinding pass reads it.
     */
    @Bindable
    protected LocationItem mItem;

    protected LocationItemBinding(DataBindingComponent bindingComponent, View root, ImageView thumbnail,
                                  ImageView image, PitcherTextView city, View tagView, View divider) {
        // No observable fields are registered, so updates arrive only through setItem.
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.image = image;
        this.city = city;
        this.tagView = tagView;
        this.divider = divider;
    }

    public abstract void setItem(@Nullable LocationItem item);

    @Nullable
    public LocationItem getItem() {
        return mItem;
    }


}
