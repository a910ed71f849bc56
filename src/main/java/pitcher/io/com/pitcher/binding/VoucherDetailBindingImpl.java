/*
 * Shows one voucher denomination: brand images, face value, voucher code and a redeem prompt, with
 * claimed and unclaimed states switching which views are visible. Two click listeners forward taps
 * to the bound VoucherStateListener. Setters record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings copies the bits, derives texts and visibilities from the denomination,
 * and attaches the click listeners only on full invalidation.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.pitchersplus.callbacks.VoucherStateListener;
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem;
import pitcher.io.com.pitcher.util.AppUtils;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class VoucherDetailBindingImpl extends VoucherDetailBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Fixed per instance; the numbers 1 and 2 given to them below are the source ids that onClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final FrameLayout mRootView;
    /**
     * Bits: 1 is the handler, 2 the denomination and 8 full invalidation.
     */
    private long mDirtyFlags;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 9 to 19 hold views that have ids but no bound expressions; slots 1 to 8 are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar, 11);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scroll_view_offer_details, 14);
        sViewsWithIds.put(R.id.txt_worth_label, 15);
        sViewsWithIds.put(R.id.txt_rupee_symbol, 16);
        sViewsWithIds.put(R.id.txt_terms, 17);
        sViewsWithIds.put(R.id.lyt_offer_details_container, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }

    public VoucherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private VoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass by slot position, so each field receives whatever its slot
        // holds. For example, slot 16, mapped from R.id.txt_rupee_symbol, is passed as termsView.
        super(bindingComponent, root
                , (AppBarLayout) bindings[10]
                , (PitcherTextView) bindings[4]
                , (CollapsingToolbarLayout) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[18]
                , (CoordinatorLayout) bindings[9]
                , (FrameLayout) bindings[19]
                , (NestedScrollView) bindings[14]
                , (Toolbar) bindings[13]
                , (PitcherTextView) bindings[7]
                , (PitcherTextView) bindings[8]
                , (PitcherTextView) bindings[6]
                , (PitcherTextView) bindings[5]
                , (PitcherTextView) bindings[16]
                , (PitcherTextView) bindings[17]
                , (PitcherTextView) bindings[3]
                , (PitcherTextView) bindings[15]
                , (View) bindings[12]
        );
        // The invalidateAll call at the end of the constructor replaces this value with 8.
        this.mDirtyFlags = -1L;
        this.redeemedLabelView.setTag(null);
        this.brandCoverImage.setTag(null);
        this.brandImage.setTag(null);
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.voucherCodeView.setTag(null);
        this.worthLabelView.setTag(null);
        this.rupeeSymbolView.setTag(null);
        this.redeemPlaceholderView.setTag(null);
        this.faceValueView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which sees bit 8, has
        // listeners to attach.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own bits count, since it contains no included binding.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8 and 5 go through the setters so a rebind follows; id 16 only stores the error,
        // which executeBindings does not read.
        if (8 == variableId) {
            setVoucherHandler((VoucherStateListener) variable);
        } else if (5 == variableId) {
            setDenomination((DenominationItem) variable);
        } else if (16 == variableId) {
            this.error = (NetworkError) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVoucherHandler(@Nullable VoucherStateListener VoucherHandler) {
        this.voucherHandler = VoucherHandler;
        synchronized (this) {
            // No mask tested in executeBindings includes bit 1. No rebind is needed, because
            // onClick reads voucherHandler at click time.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setDenomination(@Nullable DenominationItem Denomination) {
        this.denomination = Denomination;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String formattedFaceValue = null;
        String voucherCode = null;
        String redeemPlaceholder = null;
        String brandImageUrl = null;
        String brandCoverImageUrl = null;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DenominationItem denomination = this.denomination;

        int unclaimedVisibility = 0;
        int claimedVisibility = 0;
        // Mask 10 is denomination (2) or full invalidation (8). With a null denomination every
        // read value stays null, and safeUnbox turns the null claimed flag into false, so the
        // unclaimed state is shown.
        if ((j & 10) != 0) {
            String faceValue = null;
            Boolean voucherClaimed = null;
            Integer requiredCrowns = null;
            if (denomination != null) {
                // read denomination.getBrandCoverImageUrl()
                brandCoverImageUrl = denomination.getBrandCoverImageUrl();
                // read denomination.getFaceValue()
                faceValue = denomination.getFaceValue();
                // read denomination.isVoucherClaimed()
                voucherClaimed = denomination.isVoucherClaimed();
                // read denomination.getRequiredCrowns()
                requiredCrowns = denomination.getRequiredCrowns();
                // read denomination.getVoucherCode()
                voucherCode = denomination.getVoucherCode();
                // read denomination.getBrandImage()
                brandImageUrl = denomination.getBrandImage();
            }
            // read AppUtils.formatDecimal(faceValue)
            formattedFaceValue = AppUtils.formatDecimal(faceValue);
            // read safeUnbox(denomination.isVoucherClaimed())
            boolean claimed = ViewDataBinding.safeUnbox(voucherClaimed);
            if ((j & 10) != 0) {
                if (claimed) {
                    j |= 32;
                    j |= 128;
                } else {
                    j |= 16;
                    j |= 64;
                }
            }
            // read denomination.getRequiredCrowns().toString()
            String requiredCrownsText = requiredCrowns != null ? requiredCrowns.toString() : null;
            // Example: a claimed voucher gives unclaimedVisibility 8 (View.GONE) and
            // claimedVisibility 0 (View.VISIBLE). That hides redeemedLabelView and the redeem
            // prompt and shows the code, worth label and rupee symbol; an unclaimed voucher does
            // the reverse.
            unclaimedVisibility = claimed ? 8 : 0;
            claimedVisibility = claimed ? 0 : 8;
            // requiredCrownsText stays null when the crowns count is null, and it is passed as the
            // format argument of R.string.redeem_crowns_placeholder.
            redeemPlaceholder = this.redeemPlaceholderView.getResources().getString(R.string.redeem_crowns_placeholder, requiredCrownsText);
        }

        if ((j & 10) != 0) {
            this.redeemedLabelView.setVisibility(unclaimedVisibility);
            // Both images load through BindingAdapters.loadImage with the same extra arguments; a
            // null denomination passes null URLs.
            BindingAdapters.loadImage(this.brandCoverImage, brandCoverImageUrl, null, false, false);
            BindingAdapters.loadImage(this.brandImage, brandImageUrl, null, false, false);
            TextViewBindingAdapter.setText(this.voucherCodeView, voucherCode);
            this.voucherCodeView.setVisibility(claimedVisibility);
            this.worthLabelView.setVisibility(claimedVisibility);
            this.rupeeSymbolView.setVisibility(claimedVisibility);
            TextViewBindingAdapter.setText(this.redeemPlaceholderView, redeemPlaceholder);
            this.redeemPlaceholderView.setVisibility(unclaimedVisibility);
            TextViewBindingAdapter.setText(this.faceValueView, formattedFaceValue);
        }
        // Mask 8 alone means the listeners are attached only on full invalidation, as in the
        // constructor, and not when the denomination or handler changes.
        if ((j & 8) != 0) {
            this.redeemedLabelView.setOnClickListener(this.mCallback1);
            this.voucherCodeView.setOnClickListener(this.mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean voucherHandlerJavaLangObjectNull = false;
        boolean voucherHandlerJavaLangObjectNull2 = false;
        // Source 1 comes from redeemedLabelView and calls onDismiss; source 2 comes from
        // voucherCodeView and calls onRetry. A null handler makes the tap do nothing, and other
        // source ids are ignored.
        switch (sourceId) {
            case 1: {
                VoucherStateListener voucherHandler = this.voucherHandler;
                voucherHandlerJavaLangObjectNull = voucherHandler != null;
                if (voucherHandlerJavaLangObjectNull) {
                    // read voucherHandler::onDismiss()
                    voucherHandler.onDismiss();
                }
                break;
            }
            case 2: {
                VoucherStateListener voucherHandler = this.voucherHandler;
                voucherHandlerJavaLangObjectNull2 = voucherHandler != null;
                if (voucherHandlerJavaLangObjectNull2) {

                    // read voucherHandler::onRetry()
                    voucherHandler.onRetry();
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base class registers no observable local fields.
        return false;
    }
}
