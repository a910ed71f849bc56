/*
 * Fills a place card from a PlaceItem. setPlace or setVariable store the item and set dirty bit 0,
 * and invalidateAll sets bit 1. executeBindings reads the image path, favorite flag, city,
 * distance, price and name and hands them to BindingAdapters or TextViewBindingAdapter. The dirty
 * flags are only read or changed inside synchronized blocks. The root card and its image view are
 * kept as private fields because the superclass does not expose them.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class PlaceItemBindingImpl extends PlaceItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to binding slots 7 to 9 so mapBindings can place those views; slots 0
     * to 6 are filled without this table, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView imageView;

    static {
        sViewsWithIds.put(R.id.trending_img, 7);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 8);
        sViewsWithIds.put(R.id.img_time, 9);
    }

    public PlaceItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten slots are mapped, one for each index from 0 to 9 that the constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private PlaceItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass arguments are positional; for example bindings[3] becomes nameText and
        // bindings[8] becomes shadowView.
        super(dataBindingComponent, view, (ImageView) bindings[2], (PitcherTextView) bindings[6], (ImageView) bindings[9], (CardView) bindings[7], (PitcherTextView) bindings[3], (PitcherTextView) bindings[4], (PitcherTextView) bindings[5], (View) bindings[8]);
        this.trendingImage.setTag(null);
        this.distanceText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.cityText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlaceItem place = this.place;
        String imagePath;
        Boolean isFavorited;
        String city;
        String distance;
        String price;
        String name;
        // A null place leaves every value null, and since the second check still passes, each view
        // is then given null instead of keeping the previous item's data.
        if ((dirtyFlags & 3L) != 0L && place != null) {
            imagePath = place.getImagePath();
            isFavorited = place.getIsFavorited();
            city = place.getCity();
            distance = place.getDistance();
            price = place.getPrice();
            name = place.getName();
        }
        else {
            imagePath = null;
            isFavorited = null;
            city = null;
            distance = null;
            price = null;
            name = null;
        }
        // Mask 3 means both setPlace (flags 1) and invalidateAll (flags 2) push all six values;
        // there are no per-property flags, so any change rebinds the whole card.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setSelectedState(this.trendingImage, isFavorited);
            BindingAdapters.setIntDistance(this.distanceText, distance);
            // No placeholder drawable is passed for the card image.
            BindingAdapters.loadImage(this.imageView, imagePath, null, false, false);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.cityText, city);
            BindingAdapters.setPrice(this.priceText, price);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 17 matches the id notified in setPlace; other ids are not consumed and return false.
        if (17 == variableId) {
            this.setPlace(PlaceItem.class.cast(variable));
            return true;
        }
        return false;
    }

    @Override
    public final void setPlace(@Nullable PlaceItem place) {
        this.place = place;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
