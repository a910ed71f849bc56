/*
 * Binds one EventItem into the grid card. The constructor maps the inflated views, setEventItem
 * stores the item and marks it dirty, and executeBindings, run later by the data binding
 * framework, copies the item's image path, name, time and a combined location line into the views.
 * The dirty bits are the shared state: bit 1 means a new item and bit 2 means a full refresh.
 * executeBindings reads and clears them under the object lock before it touches any view.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class EventGridItemBindingImpl extends EventGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, and it lands at index 5 of the bindings array, where the
        // constructor casts it to CardView.
        sViewsWithIds.put(R.id.img_events, 5);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public EventGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root layout, 1 to 4 are the image and the three text
        // views found by binding tag, and 5 is the card from sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }

    private EventGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[5],
                (PitcherTextView) bindings[3], (PitcherTextView) bindings[2],
                (PitcherTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each view found by its binding tag has that tag cleared once it is mapped.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.locationText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the card is filled even if no item is ever set. With a null
        // item, the name and time texts are set to null, the image path is null and the location
        // line is hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending item bit is folded into the full-refresh
            // bit; both pass the 3L test in executeBindings.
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
        // Only variable id 17 is handled. Any other id returns false and leaves the item
        // unchanged, and a value of the wrong type throws ClassCastException.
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
        // Observers of the item property are notified first, then a rebind is requested. The
        // rebind is deferred, so several calls in a row lead to one executeBindings pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setEventItem that races with this pass leaves
            // its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String date = null;
        String city = null;
        String locationText = null;
        EventItem item = this.mItem;
        String imagePath = null;
        int textVisibility = 0;
        String name = null;
        String time = null;
        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                imagePath = item.getImagePath();
                date = item.getTime();
                city = item.getTagName();
                locationText = item.getCity();
                name = item.getName();
            }
            // For example, tag name "Music" and city "Lagos" give the location text "Music,
            // Lagos". A null tag name still builds a string, but the view is then hidden.
            String locationTextTagNameConcat = city + ", ";
            boolean locationTextIsEmpty = city != null;
            if ((dirtyFlags & 3L) != 0) {
                if (locationTextIsEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            time = locationTextTagNameConcat + locationText;
            // 0 is View.VISIBLE and 8 is View.GONE, so the location line disappears whenever the
            // tag name is null. An empty tag name still shows as ", Lagos".
            textVisibility = locationTextIsEmpty ? 0 : 8;
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.loadImage(this.imageView, imagePath, null, false, false);
            TextViewBindingAdapter.setText(this.locationText, time);
            this.locationText.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.timeText, date);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding watches no observable fields.
        return false;
    }
}
