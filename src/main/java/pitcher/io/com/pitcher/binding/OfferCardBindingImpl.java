/*
 * Binds an OfferItem and a title string onto an offer card whose view fields come from
 * AbstractOfferItemBinding. Each setter stores a value, raises one bit in mDirtyFlags and requests
 * a rebind, and invalidateAll raises bit 0x4 for a full pass. executeBindings clears the bits
 * under the lock. It passes title to loadImage for offerImage when bit 0x2 or 0x4 is set, and
 * writes the offer's name into priceText when bit 0x1 or 0x4 is set.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.placedetails.model.OfferItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class OfferCardBindingImpl extends AbstractOfferItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txt_time and txt_know_more have ids only and take slots 3 and 4.
        sViewsWithIds.put(R.id.txt_time, 3);
        sViewsWithIds.put(R.id.txt_know_more, 4);
    }

    public OfferCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 to 2 for bound views, 3 and 4 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OfferCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root. Slots 1 and 2 are the image and price views whose tags are
        // cleared below, while slots 3 and 4 are passed on with their tags untouched.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.offerImage.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, matched by both masks in executeBindings.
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
        // Id 17 selects setOfferItem and id 6 selects setTitle; any other id returns false.
        if (17 == variableId) {
            setOfferItem((OfferItem) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOfferItem(@Nullable OfferItem OfferItem) {
        this.offerItem = OfferItem;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 blocks, so a new offer rewrites priceText without
            // reloading the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a changed OfferItem name shows only after
        // setOfferItem is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferItem offerItem = this.offerItem;
        java.lang.String title = this.title;
        java.lang.String offerItemName = null;

        // 0x5 covers the offer bit 0x1 and the full bit 0x4. A null offerItem leaves the name
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (offerItem != null) {
                    // read offerItem.name
                    offerItemName = offerItem.getName();
                }
        }
        // After setTitle only, the flags are 0x2. Then 0x2 & 0x6 = 2 runs this image load, while
        // 0x2 & 0x5 = 0 skips both name blocks.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImage(this.offerImage, title, null, false, false);
        }
        // Uses the same mask as the read above, so priceText is only written in a pass that read
        // the name.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, offerItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerItem
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
