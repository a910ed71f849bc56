/*
 * Fills an event card from an EventItem. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object's lock and, when either bit is set, copies six fields from the item into the views. A
 * null item clears every text and passes a null image URL.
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
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class EventItemBindingImpl extends EventItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView rootCard;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image container and the time icon have no binding tags, so their ids map them to
        // slots 7 and 8.
        sViewsWithIds.put(R.id.container_img, 7);
        sViewsWithIds.put(R.id.img_time, 8);
    }

    public EventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots, indices 0 to 8, give one slot to each view the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card passed to the base is the image container at slot 7, not the root card at slot
        // 0, which stays private as rootCard.
        super(bindingComponent, root, (CardView) bindings[7],
                (PitcherTextView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[8], (PitcherTextView) bindings[2],
                (PitcherTextView) bindings[3], (PitcherTextView) bindings[4], (PitcherTextView) bindings[5]);

        this.distance.setTag(null);
        this.image.setTag(null);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        this.tagName.setTag(null);
        this.name.setTag(null);
        this.city.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2, which the 0x3 tests in executeBindings accept, so the first pass binds the
            // views even before setItem, using null values.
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
            setItem((EventItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable EventItem item) {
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
            // The mask is copied and then zeroed under the lock, so bits set by a concurrent
            // setter start a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String city = null;
        String imageUrl = null;
        String distance = null;
        String time = null;
        String tagName = null;
        String name = null;
        EventItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                imageUrl = item.getImagePath();
                time = item.getTime();
                tagName = item.getTagName();
                city = item.getCity();
                distance = item.getDistance();
                name = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Distance goes through a project adapter rather than setText, and the image loads
            // with no placeholder.
            BindingAdapters.setIntDistance(this.distance, distance);
            BindingAdapters.loadImage(this.image, imageUrl, (Drawable) null, false,false);
            TextViewBindingAdapter.setText(this.tagName, tagName);
            TextViewBindingAdapter.setText(this.name, name);
            TextViewBindingAdapter.setText(this.city, city);
            TextViewBindingAdapter.setText(this.time, time);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
