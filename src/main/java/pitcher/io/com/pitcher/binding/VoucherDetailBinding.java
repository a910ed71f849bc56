/*
 * Declares the view references and bound values for a voucher detail screen. A DenominationItem
 * supplies the shown data, a VoucherStateListener receives click events, and a NetworkError value
 * is kept alongside them. The constructor assigns each view once, and subclasses implement the
 * setters and turn the bound values into view updates. Unlike the error-layout bindings, it
 * registers no included binding and no observable local field.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.pitchersplus.callbacks.VoucherStateListener;
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem;

/**
 * Each field is final, so a view can be swapped only by building a new binding.
 */
public abstract class VoucherDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final PitcherTextView redeemedLabelView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView brandCoverImage;
    @NonNull
    public final ImageView brandImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout offerContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final PitcherTextView voucherCodeView;
    @NonNull
    public final PitcherTextView worthLabelView;
    @NonNull
    public final PitcherTextView rupeeSymbolView;
    @NonNull
    public final PitcherTextView redeemPlaceholderView;
    @NonNull
    public final PitcherTextView termsView;
    @NonNull
    public final PitcherTextView worthView;
    @NonNull
    public final PitcherTextView faceValueView;
    @NonNull
    public final PitcherTextView crownsLabelView;
    @NonNull
    public final View backdropShadowView;
    /**
     * Read by the subclass when binding. error has no abstract setter here, so it can be set only
     * by a subclass, for example through setVariable.
     */
    @Bindable
    protected DenominationItem denomination;
    @Bindable
    protected VoucherStateListener voucherHandler;
    @Bindable
    protected NetworkError error;

    protected VoucherDetailBinding(DataBindingComponent bindingComponent, View root
            , AppBarLayout appBar
            , PitcherTextView redeemedLabelView
            , CollapsingToolbarLayout collapsingToolbar
            , ImageView brandCoverImage
            , ImageView brandImage
            , LinearLayout contentLayout
            , CoordinatorLayout coordinatorLayout
            , FrameLayout offerContainer
            , NestedScrollView scrollView
            , Toolbar toolbar
            , PitcherTextView voucherCodeView
            , PitcherTextView worthLabelView
            , PitcherTextView rupeeSymbolView
            , PitcherTextView redeemPlaceholderView
            , PitcherTextView termsView
            , PitcherTextView worthView
            , PitcherTextView faceValueView
            , PitcherTextView crownsLabelView
            , View backdropShadowView) {
        // Zero observable local fields, so changes are tracked only through the setters.
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.redeemedLabelView = redeemedLabelView;
        this.collapsingToolbar = collapsingToolbar;
        this.brandCoverImage = brandCoverImage;
        this.brandImage = brandImage;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.offerContainer = offerContainer;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.voucherCodeView = voucherCodeView;
        this.worthLabelView = worthLabelView;
        this.rupeeSymbolView = rupeeSymbolView;
        this.redeemPlaceholderView = redeemPlaceholderView;
        this.termsView = termsView;
        this.worthView = worthView;
        this.faceValueView = faceValueView;
        this.crownsLabelView = crownsLabelView;
        this.backdropShadowView = backdropShadowView;
    }

    /**
     * An implementation must set the matching dirty bit and request a rebind for the change to
     * reach the views.
     */
    public abstract void setVoucherHandler(@Nullable VoucherStateListener VoucherHandler);

    public abstract void setDenomination(@Nullable DenominationItem Denomination);
}
