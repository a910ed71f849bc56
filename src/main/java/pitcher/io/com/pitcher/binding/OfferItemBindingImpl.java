/*
 * Binds an offer item, a description string and a click handler onto a card row. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * a snapshot of the bits and updates only the views whose masks match. The unlocked flag switches
 * the container and lockedText to opposite visibilities, and the icon is loaded from the
 * description plus the item's banner name. Clicks on the container go through a listener with id 1
 * to onClick, which reads the handler and item as they are at click time.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OfferItemBindingImpl extends OfferItemBinding implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {

    /**
     * Both are null: this layout has no included layouts, and every bound view is reached through
     * its binding tag instead of a view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView offerCard;
    @NonNull
    private final pitcher.io.com.pitcher.custom.PitcherTextView lockedText;
    /**
     * Created once in the constructor and attached to the container only when the
     * full-invalidation bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public OfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are filled from the tagged views: 0 card, 1 icon, 2 label, 3 container, 4
        // lockedText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            );
        // Clearing the binding tags keeps the view tags free for other uses once the lookup is
        // done.
        this.container.setTag(null);
        this.icon.setTag(null);
        this.offerCard = (androidx.cardview.widget.CardView) bindings[0];
        this.offerCard.setTag(null);
        this.lockedText = (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4];
        this.lockedText.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId in onClick; this layout has one clickable view,
        // so onClick ignores it.
        this.clickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
        // The listener must already exist here, because the first executeBindings attaches it to
        // the container.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full refresh; with it set, each mask in executeBindings (0xe, 0xa,
                // 0x8) matches, so every view is written.
                mDirtyFlags = 0x8L;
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
        // Variable ids: 8 handler, 10 item, 2 description; any other id is rejected by returning
        // false without changing state.
        if (8 == variableId) {
            setHandler((pitcher.io.com.pitcher.placedetails.view.PitcherOfferView) variable);
        }
        else if (10 == variableId) {
            setItem((pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem) variable);
        }
        else if (2 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHandler(@Nullable pitcher.io.com.pitcher.placedetails.view.PitcherOfferView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 matches none of the masks in executeBindings, so a new handler changes no
            // view; onClick simply reads the new handler when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setItem(@Nullable pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in both 0xe and 0xa, so a new item refreshes the icon, label and both
            // visibilities, but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x4 is only in 0xe, so a new description reloads the icon alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs during the
        // binding pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem item = mItem;
        int itemUnlockedViewVISIBLEViewGONE = 0;
        java.lang.String offerBannerImageName = null;
        java.lang.Boolean itemUnlocked = null;
        java.lang.String itemOfferName = null;
        java.lang.String description = mDescription;
        int itemUnlockedViewGONEViewVISIBLE = 0;
        boolean itemUnlockedValue = false;

        // Mask 0xe covers item, description and full refresh; for example, after setDescription
        // the flags are 0x4, and 0x4 & 0xe = 0x4, so the banner name is read.
        if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.bannerImageName
                    offerBannerImageName = item.getBannerImageName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.offerName
                    itemOfferName = item.getOfferName();
                    // read item.isOfferUnlocked()
                    itemUnlocked = item.isOfferUnlocked();
                }
                // read safeUnbox(item.isOfferUnlocked())
                itemUnlockedValue = androidx.databinding.ViewDataBinding.safeUnbox(itemUnlocked);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemUnlockedValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(item.isOfferUnlocked()) ? View.VISIBLE : View.GONE
                itemUnlockedViewVISIBLEViewGONE = ((itemUnlockedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(item.isOfferUnlocked()) ? View.GONE : View.VISIBLE
                itemUnlockedViewGONEViewVISIBLE = ((itemUnlockedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setVisibility(itemUnlockedViewGONEViewVISIBLE);
            this.lockedText.setVisibility(itemUnlockedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemOfferName);
        }
        // Only a full refresh reattaches the click listener; the listener object itself never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when item, description or a full refresh is pending; a null item passes a null
            // banner name.
            pitcher.io.com.pitcher.util.BindingAdapters.loadImageByName(this.icon, description, offerBannerImageName);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View clickedView) {
        pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem item = mItem;
        boolean handlerJavaLangObjectNull = false;
        pitcher.io.com.pitcher.placedetails.view.PitcherOfferView handler = mHandler;



        // With no handler set, a click does nothing; the item, which may be null, is passed to the
        // handler unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.showOfferItem(item);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so field changes never mark it dirty.
        return false;
    }
}
