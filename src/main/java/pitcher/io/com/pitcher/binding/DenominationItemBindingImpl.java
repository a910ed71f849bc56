/*
 * Fills a denomination card from a DenominationItem and sends taps on the card to an
 * OfferItemListener. Each setter stores its variable, sets a bit in mDirtyFlags and asks the
 * library to rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views tied to them. Bit 0x1 marks the handler, 0x2 the item, and 0x4 the
 * one-time setup of clipping and the click listener.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener;
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem;
import pitcher.io.com.pitcher.util.AppUtils;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class DenominationItemBindingImpl extends DenominationItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The rupee symbol has no binding tag, so its id puts it at slot 7 of the bindings array for
     * mapBindings to find.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_rupees_symbol, 7);
    }

    /**
     * Starts with all bits set, so the object counts as pending until the constructor's
     * invalidateAll narrows it to the setup bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ImageView claimedIcon;
    @NonNull
    private final View claimedOverlay;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener rootClickListener;

    public DenominationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots, indices 0 through 7, cover every view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DenominationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1], (PitcherTextView) bindings[5],
                (PitcherTextView) bindings[7], (PitcherTextView) bindings[6]);

        this.brandImage.setTag(null);
        this.brandCoverImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        claimedOverlay = (View) bindings[3];
        this.claimedOverlay.setTag(null);
        claimedIcon = (ImageView) bindings[4];
        this.claimedIcon.setTag(null);
        brandName.setTag(null);
        faceValueText.setTag(null);
        setRootTag(root);

        // onClick receives source id 1 back; with only one click source, onClick ignores it.
        rootClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 alone, so the next pass sets up clipping and the click listener, while the
            // item views wait for setItem because bit 0x2 stays clear.
            mDirtyFlags = 0x4L;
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
        // 8 and 5 are the binding variable ids of the handler and the item
        if (8 == variableId) {
            setHandler((OfferItemListener) variable);
        }
        else if (5 == variableId) {
            setItem((DenominationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable OfferItemListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // A handler change sets only 0x1, which no block in executeBindings tests; onClick
            // reads mHandler directly, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable DenominationItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and then zeroed under the lock, so a setter running during the pass
        // adds its bits to a fresh mask and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String brandCoverImageUrl = null;
        String brandImage = null;
        String faceValueString = null;
        String brandNameString = null;
        Boolean voucherClaimedFlag = null;
        int claimedOverlayVisibility = 0;
        DenominationItem item = mItem;

        // 0x6 is 0x2 | 0x4, so the item fields are read both when the item changed and on a full
        // invalidate; a null item leaves every value null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.brandCoverImageUrl
                brandCoverImageUrl = item.getBrandCoverImageUrl();
                // read item.faceValue
                faceValueString = item.getFaceValue();
                // read item.brandName
                brandNameString = item.getBrandName();
                // read item.voucherClaimed
                voucherClaimedFlag = item.isVoucherClaimed();
                // read item.brandImage
                brandImage = item.getBrandImage();
            }
            // read AppUtils.formatDecimal(item.faceValue)
            faceValueString = AppUtils.formatDecimal(faceValueString);

            // safeUnbox turns a null Boolean into false, so a missing item or flag counts as not
            // claimed.
            boolean voucherClaimed = ViewDataBinding.safeUnbox(voucherClaimedFlag);
            if((dirtyFlags & 0x6L) != 0) {
                if(voucherClaimed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // For example, a claimed item gives VISIBLE for both the overlay and the icon, while
            // an unclaimed or null item gives GONE.
            claimedOverlayVisibility = voucherClaimed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The brand image falls back to a transparent drawable, and the cover image falls back
            // to the placeholder drawable.
            BindingAdapters.loadImage(this.brandImage, brandImage, Converters.convertColorToDrawable(getColorFromResource(this.brandImage, android.R.color.transparent)), false,false);
            BindingAdapters.loadImage(this.brandCoverImage, brandCoverImageUrl, getDrawableFromResource(brandCoverImage, R.drawable.image_place_holder), false,false);
            this.claimedOverlay.setVisibility(claimedOverlayVisibility);
            this.claimedIcon.setVisibility(claimedOverlayVisibility);
            TextViewBindingAdapter.setText(this.brandName, brandNameString);
            TextViewBindingAdapter.setText(this.faceValueText, faceValueString);
        }
        // Only invalidateAll sets 0x4, so clipping and the click listener are applied on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setClipOutline(this.brandCoverImage, Boolean.TRUE);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The fields are read into locals once, so the null check and the call see the same
        // handler. A null handler makes the tap do nothing, while a null item is passed on
        // unchanged.
        final OfferItemListener handler = mHandler;
        final DenominationItem item = mItem;

        boolean hasHandler = (handler) != (null);
        if (hasHandler) {
            handler.onDenominationSelected(item);

        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
