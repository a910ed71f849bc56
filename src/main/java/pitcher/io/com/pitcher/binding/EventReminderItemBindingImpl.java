/*
 * Binds an EventReminderItem into a reminder card. setReminderItem stores the item and sets dirty
 * bit 1, and invalidateAll sets bit 2. executeBindings, run later by the framework, clears the
 * bits under the lock and pushes the cover image, date, name, venue and time into the views. The
 * cover is loaded through BindingAdapters.loadImageByName from both the item's image URL and its
 * image name.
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
import pitcher.io.com.pitcher.home.model.eventreminders.model.EventReminderItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class EventReminderItemBindingImpl extends EventReminderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to indices 6 to 9: the container layout, the favourite card, and
        // the navigate and remove texts.
        sViewsWithIds.put(R.id.parent_container, 6);
        sViewsWithIds.put(R.id.img_favourite_item_cover_container, 7);
        sViewsWithIds.put(R.id.txt_navigate, 8);
        sViewsWithIds.put(R.id.txt_remove, 9);
    }

    private long mDirtyFlags;

    public EventReminderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 to 5 are the card, the cover image and four texts found by
        // binding tag, and 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10,
                        sIncludes, sViewsWithIds));
    }

    private EventReminderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0],
                (ImageView) bindings[1], (CardView) bindings[7],
                (ConstraintLayout) bindings[6], (PitcherTextView) bindings[4],
                (PitcherTextView) bindings[2], (PitcherTextView) bindings[3],
                (PitcherTextView) bindings[5], (PitcherTextView) bindings[8],
                (PitcherTextView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Only the views found by binding tag have their tags cleared; the views found by id keep
        // theirs.
        this.reminderCard.setTag(null);
        this.coverImage.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.venueText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Binds once even if setReminderItem is never called. With a null item, every text and
        // both image arguments are null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Only id 17 is handled and any other returns false. The cast throws if the value is not
        // an EventReminderItem.
        if (17 == variableId) {
            setReminderItem((EventReminderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setReminderItem(@Nullable EventReminderItem reminderItem) {
        this.mItem = reminderItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners are notified first, then a deferred rebind is requested, so several quick
        // calls collapse into one executeBindings pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String date = null;
        String venueName = null;
        String time = null;
        EventReminderItem item = this.mItem;
        String imageUrl = null;
        String name = null;
        String imageUrl_Int = null;
        // Either bit 1 (new item) or bit 2 (full refresh) triggers the read. A null item leaves
        // every local null, and the views below are still updated with those nulls.
        if ((dirtyFlags & 3L) != 0 && item != null) {
            imageUrl = item.getImageUrl();
            date = item.getDate();
            venueName = item.getVenueName();
            time = item.getTime();
            imageUrl_Int = item.getImageName();
            name = item.getName();
        }
        if ((dirtyFlags & 3L) != 0) {
            // Both the URL and the name are handed to the adapter, and either one may be null.
            BindingAdapters.loadImageByName(this.coverImage, imageUrl, imageUrl_Int);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.venueText, venueName);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are watched.
        return false;
    }
}
