/*
 * Fills a newly opened place card from a NewlyOpenedItem. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the object's lock. When either bit is set, it pushes the favorite state, distance,
 * image, name, city and price into the views. The main image is held privately here, apart from
 * the base's public fields.
 */
package pitcher.io.com.pitcher.binding;

import android.graphics.drawable.Drawable;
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
import pitcher.io.com.pitcher.home.model.newlyopened.NewlyOpenedItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class NewlyOpenedItemBindingImpl extends NewlyOpenedItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final ImageView image;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three untagged views are found by id: the card container at slot 7, the backdrop view at
        // slot 8 and the time icon at slot 9.
        sViewsWithIds.put(R.id.newly_opened_img, 7);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 8);
        sViewsWithIds.put(R.id.img_time, 9);
    }

    public NewlyOpenedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NewlyOpenedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card given to the base is the container at slot 7, while the root at slot 0 stays
        // private as rootCard; the backdrop view at slot 8 is handed on as divider.
        super(bindingComponent, root, (ImageView) bindings[2], (PitcherTextView) bindings[6], (ImageView)bindings[9], (CardView) bindings[7],
                (PitcherTextView) bindings[3], (PitcherTextView) bindings[4], (PitcherTextView) bindings[5], (View) bindings[8]);
        this.favoriteIcon.setTag(null);
        this.distance.setTag(null);
        rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        image = (ImageView) bindings[1];
        image.setTag(null);
        this.name.setTag(null);
        this.city.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone counts as a full rebind, so the first pass binds every view with null
            // values before setItem runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the binding variable id of the item
        if (5 == variableId) {
            setItem((NewlyOpenedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NewlyOpenedItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and then zeroed under the lock, so a concurrent setItem schedules
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cityName = null;
        String imageUrl = null;
        String distance = null;
        String bizzName = null;
        String price = null;
        Boolean isFav = null;
        NewlyOpenedItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                distance = item.getDistance();
                bizzName = item.getName();
                imageUrl = item.getImagePath();
                price = item.getPrice();
                cityName = item.getCity();
                // isFav stays a boxed Boolean and may be null, either from a null item or from the
                // item's own value; setSelectedState receives it unchanged.
                isFav = item.getIsFavorited();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setSelectedState(this.favoriteIcon,isFav);
            // Distance and price go through project adapters rather than plain setText, and the
            // image loads with no placeholder.
            BindingAdapters.setIntDistance(this.distance, distance);
            BindingAdapters.loadImage(this.image, imageUrl, (Drawable) null, false,false);
            TextViewBindingAdapter.setText(this.name, bizzName);
            TextViewBindingAdapter.setText(this.city, cityName);
            BindingAdapters.setPrice(this.price, price);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
