/*
 * Shows a LocationItem as a location card: its image with a placeholder, its city as text, and the
 * city again as the tag of a separate view. setItem sets bit 0x1 and invalidateAll sets 0x2, and
 * each requests a rebind. executeBindings then applies both kinds of change in one pass.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.adapteritems.LocationItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class LocationItemBindingImpl extends LocationItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider and the thumbnail have no binding tags, so their ids place them at slots 4
        // and 5.
        sViewsWithIds.put(R.id.view10, 4);
        sViewsWithIds.put(R.id.imageView10, 5);
    }

    public LocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: thumbnail from slot 5, image 2, city
        // 3, tag view 1 and divider 4.
        super(bindingComponent, root, (ImageView) bindings[5],
                (ImageView) bindings[2], (PitcherTextView) bindings[3], (View) bindings[1], (View) bindings[4]);

        this.image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.city.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, and the 0x3 test in executeBindings treats it like an item
            // change.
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
        // 17 is the binding variable id of the item
        if (17 == variableId) {
            setItem((LocationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LocationItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a setter firing during the pass
            // schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cityName = null;
        String imageUrl = null;
        LocationItem item = mItem;

        // For example, a null item leaves both strings null, so loadImage gets a null URL with the
        // location placeholder, and the city text and the tag view's tag both become null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.imagePath
                imageUrl = item.getImagePath();
                // read item.city
                cityName = item.getCity();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.image, imageUrl, getDrawableFromResource(image, R.drawable.img_location_placeholder), false, false);
            TextViewBindingAdapter.setText(this.city, cityName);
            // Stores the city name as the tag view's tag, apart from any text shown.
            tagView.setTag(cityName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
