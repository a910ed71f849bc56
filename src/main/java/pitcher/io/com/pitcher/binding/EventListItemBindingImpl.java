/*
 * Binds an EventItem into a list row. The constructor maps twelve views, setEventItem stores the
 * item and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings, run later by the
 * framework, reads and clears those bits, then pushes the item's distance, image, tag, name, city
 * and time into the views. The tag name also drives the visibility of the divider and the tag text
 * through BindingAdapters.setViewVisibility.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public final class EventListItemBindingImpl extends EventListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id at indices 8 to 11, which the constructor casts to the
        // RelativeLayout, the deals card and the two icons.
        sViewsWithIds.put(R.id.container_img, 8);
        sViewsWithIds.put(R.id.deals_img, 9);
        sViewsWithIds.put(R.id.img_time, 10);
        sViewsWithIds.put(R.id.img_location, 11);
    }

    private long mDirtyFlags;
    @NonNull
    private final CardView containerCard;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final View dividerView;

    public EventListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 to 7 are the card, image, divider and five text views found by
        // binding tag, and 8 to 11 come from sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }

    private EventListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[8],
                (CardView) bindings[9], (PitcherTextView) bindings[7],
                (ImageView) bindings[11], (ImageView) bindings[10],
                (PitcherTextView) bindings[3], (PitcherTextView) bindings[4],
                (PitcherTextView) bindings[5], (PitcherTextView) bindings[6]);
        // The -1 is replaced by 2 in invalidateAll at the end of this constructor, so the first
        // pass sees only the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.distanceText.setTag(null);
        this.containerCard = (CardView) bindings[0];
        this.containerCard.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.tagText.setTag(null);
        this.nameText.setTag(null);
        this.cityText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no item set, every text gets null and the image path
        // passed on is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets rather than ORs, so a pending item bit is dropped; bit 2 still passes the
            // same 3L test.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. Other ids return false, so the caller knows the variable was not
        // set.
        if (17 == variableId) {
            setEventItem((EventItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEventItem(@Nullable EventItem eventItem) {
        this.mItem = eventItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; a setEventItem that lands after this keeps its
            // bit for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String time = null;
        String tagName = null;
        EventItem eventItem = this.mItem;
        String city = null;
        String imagePath = null;
        String name = null;
        String distance = null;
        // With a null item all six locals stay null, and the view updates below still run, so the
        // row is blanked rather than left showing the previous event.
        if ((dirtyFlags & 3L) != 0 && eventItem != null) {
            imagePath = eventItem.getImagePath();
            time = eventItem.getTime();
            tagName = eventItem.getTagName();
            city = eventItem.getCity();
            distance = eventItem.getDistance();
            name = eventItem.getName();
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setDistance(this.distanceText, distance);
            BindingAdapters.loadImage(this.imageView, imagePath, null, false, false);
            // The divider and the tag text share one visibility rule keyed on tagName, so they
            // appear or hide together.
            BindingAdapters.setViewVisibility(this.dividerView, tagName);
            TextViewBindingAdapter.setText(this.tagText, tagName);
            BindingAdapters.setViewVisibility((View) this.tagText, tagName);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.cityText, city);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }
}
