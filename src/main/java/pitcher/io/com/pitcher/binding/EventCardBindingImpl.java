/*
 * Binds an EventItem and a separate imageUrl string onto an event card. Each setter stores its
 * value, raises its own bit in mDirtyFlags and requests a rebind, while invalidateAll raises a
 * third bit that stands for everything. executeBindings snapshots and clears the bits under the
 * lock. When the event bit or the full bit is set, it refreshes the event's image, texts,
 * favourite state and tag visibility. When the imageUrl bit or the full bit is set, it refreshes
 * the favourite icon's visibility.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.home.model.adapteritems.EventItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class EventCardBindingImpl extends EventCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card_image and the shadow view have ids only, so they land at slots 7 and 8, after the
        // views marked for binding at slots 0 to 6.
        sViewsWithIds.put(R.id.card_image, 7);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 8);
    }
    @NonNull
    private final android.view.View mboundView2;

    public EventCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 6 for bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the layout root, becomes rootLayout. Slot 2 has no public field and is kept
        // privately as mboundView2.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.favouriteIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.rootLayout.setTag(null);
        // mboundView2 gets no text, only a visibility driven by the same tagName as tagText in
        // executeBindings.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        this.tagText.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. Both masks in executeBindings include it, so
                // every view group is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to setEventItem and id 11 to setImageUrl. Anything else returns false and
        // stores nothing.
        if (17 == variableId) {
            setEventItem((EventItem) variable);
        }
        else if (11 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEventItem(@Nullable EventItem EventItem) {
        this.eventItem = EventItem;
        synchronized(this) {
            // Bit 0x1 marks the event as changed without clearing a pending 0x2 or 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x6 block, so setting imageUrl alone refreshes the
            // favourite icon's visibility and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched; edits inside an EventItem show only after it is set
        // again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out in one locked step, so a setter called mid-pass schedules its own
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventItem eventItem = this.eventItem;
        java.lang.String eventItemImagePath = null;
        java.lang.Boolean eventItemFavouriteStatus = null;
        java.lang.String eventItemTagName = null;
        // imageUrl is read unconditionally and passed straight to setFavButtonVisibility without a
        // null check.
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String eventItemCity = null;
        java.lang.String eventItemName = null;

        // 0x5 is event bit 0x1 or full bit 0x4. After setEventItem only, the flags are 0x1 and 0x1
        // & 0x5 = 1, so the event fields are read. After setImageUrl only, 0x2 & 0x5 = 0 and this
        // block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null eventItem leaves every field null, and those nulls are still passed to
                // the views below.
                if (eventItem != null) {
                    // read eventItem.imagePath
                    eventItemImagePath = eventItem.getImagePath();
                    // read eventItem.favouriteStatus
                    eventItemFavouriteStatus = eventItem.getFavouriteStatus();
                    // read eventItem.tagName
                    eventItemTagName = eventItem.getTagName();
                    // read eventItem.city
                    eventItemCity = eventItem.getCity();
                    // read eventItem.name
                    eventItemName = eventItem.getName();
                }
        }
        // tagName feeds mboundView2's visibility plus tagText's text and visibility, so the three
        // stay in step.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setSelectedState(this.favouriteIcon, eventItemFavouriteStatus);
            BindingAdapters.loadImage(this.thumbnail, eventItemImagePath, null, false, false);
            BindingAdapters.setViewVisibility(this.mboundView2, eventItemTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, eventItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, eventItemTagName);
            BindingAdapters.setViewVisibility(this.tagText, eventItemTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, eventItemCity);
        }
        // 0x6 is imageUrl bit 0x2 or full bit 0x4. favouriteIcon is touched by both blocks: its
        // selected state above and its visibility here.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setFavButtonVisibility(this.favouriteIcon, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventItem
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
