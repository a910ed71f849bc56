/*
 * Binds one denomination item. Each pass reads the DenominationItem's cover URL, face value, brand
 * name, required crowns and brand image, formats them and writes them into the text and image
 * views; the tap listener is attached to the inner root layout only on a full invalidation. Three
 * dirty bits drive this: 0x1 for the handler, 0x2 for the item and 0x4 for invalidate-all. The
 * setters and invalidateAll set them under the object lock, and executeBindings consumes them.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener;
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem;

/**
 * Shows one denomination and reports taps on the root layout. The tap goes through a ClickListener
 * that calls back into onClick.
 */
public final class DenominationBindingImpl extends DenominationBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding; the unlisted slots 0 to 6 hold the frame root, the
        // inner layout and the bound images and texts.
        sViewsWithIds.put(R.id.txt_rupee_symbol, 7);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 8);
        sViewsWithIds.put(R.id.img_crown, 9);
    }
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DenominationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DenominationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (PitcherTextView) bindings[4]
            , (PitcherTextView) bindings[6]
            , (PitcherTextView) bindings[7]
            , (PitcherTextView) bindings[3]
            , (View) bindings[8]
            );
        // Clears the tags that mapping used to locate each bound view.
        this.brandImage.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        // The outer FrameLayout is slot 0; the ConstraintLayout in slot 1 is the view that
        // receives taps.
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.crownsText.setTag(null);
        this.faceValueText.setTag(null);
        setRootTag(root);
        // One listener instance, attached in executeBindings when the invalidate-all bit is set.
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers every update, because both masks tested in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (8 == variableId) {
            setClickHandler((OfferActionListener) variable);
        }
        else if (5 == variableId) {
            setDenomination((DenominationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable OfferActionListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested by executeBindings, so a new handler updates no
            // view; onClick picks it up on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDenomination(@Nullable DenominationItem Denomination) {
        this.denomination = Denomination;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x6, so a new item rereads and rewrites all five bound
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.pitchersplus.model.DenominationItem denomination = this.denomination;
        java.lang.String nameAndWorthPlaceholderBrandName = null;
        java.lang.String denominationCoverImageUrl = null;
        java.lang.String faceValue = null;
        java.lang.String denominationRequiredCrowns = null;
        java.lang.String denominationBrandImage = null;

        // 0x6 covers the item bit and the invalidate-all bit. With a null item every value stays
        // null, and the views are set from those nulls.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String denominationFaceValue = null;
            java.lang.String denominationBrandName = null;
            java.lang.Integer denominationRequiredCrownsValue = null;
        if (denomination != null) {
            // read denomination.brandCoverImageUrl
            denominationCoverImageUrl = denomination.getBrandCoverImageUrl();
            // read denomination.faceValue
            denominationFaceValue = denomination.getFaceValue();
            // read denomination.brandName
            denominationBrandName = denomination.getBrandName();
            // read denomination.requiredCrowns
            denominationRequiredCrownsValue = denomination.getRequiredCrowns();
            // read denomination.brandImage
            denominationBrandImage = denomination.getBrandImage();
        }
            // read AppUtils.formatDecimal(denomination.faceValue)
            faceValue = pitcher.io.com.pitcher.util.AppUtils.formatDecimal(denominationFaceValue);
            // read name_and_worth_placeholder
            nameAndWorthPlaceholderBrandName = nameText.getResources().getString(R.string.name_and_worth_placeholder, denominationBrandName);
            // For example, requiredCrowns 250 becomes the text "250"; a null count leaves the text
            // null, not the string "null".
            denominationRequiredCrowns = denominationRequiredCrownsValue != null ? denominationRequiredCrownsValue.toString() : null;
        }
        // Same mask as the block above, so this block writes exactly the values that block
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.brandImage, denominationBrandImage, null, false, false);
            // Unlike the brand image, which is passed null here, the cover image is also passed a
            // drawable read from a fixed resource.
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.coverImage, denominationCoverImageUrl, getDrawableFromResource(coverImage, 2131231028), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameAndWorthPlaceholderBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crownsText, denominationRequiredCrowns);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceValueText, faceValue);
        }
        // The listener instance never changes, so attaching it on a full invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void onClick(int SourceViewId, View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // denomination
        pitcher.io.com.pitcher.pitchersplus.model.DenominationItem denomination = this.denomination;
        // clickHandler
        pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener clickHandler = this.clickHandler;



        // clickHandler != null
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // Passes the item held at tap time, which may be null.
            clickHandler.onDenominationSelected(denomination);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): denomination
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable fields are watched.
        return false;
    }
}
