/*
 * Binds one unlocked-voucher row: it fills the brand name, the formatted worth, and the brand and
 * scheme images of the views held by VoucherItemBinding, and passes row clicks to an
 * OfferActionListener. Each setter stores its variable, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks the presenter, 0x2 the voucher item and 0x4 a full invalidation. The
 * presenter is never pushed into a view; onClick reads it at click time through the ClickListener
 * created in the constructor.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class ItemPitchersPlusUnlockedOfferBinding extends VoucherItemBinding implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // bits of the bindings that still have to be re-evaluated
  private long mDirtyFlags = -1L;
  /**
   * One listener instance, created in the constructor and attached to container on the first full
   * bind; the id 1 given to it comes back to onClick, which ignores it.
   */
  @Nullable
  private final android.view.View.OnClickListener mClickListener;

  public ItemPitchersPlusUnlockedOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the layout's five views into slots 0 to 4, and the private constructor
    // casts them in a fixed order. Because sViewsWithIds is null, no slot is found by view id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPitchersPlusUnlockedOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (ConstraintLayout) bindings[0]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
      );
    // The views have already been captured above, so their tags are cleared here. The slot order
    // passed to super must match the layout, or the casts throw ClassCastException.
    this.brandImage.setTag(null);
    this.schemeImage.setTag(null);
    this.container.setTag(null);
    this.brandNameText.setTag(null);
    this.worthText.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // listeners
    mClickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
    // Because the state starts at the full-invalidation bit, the first executeBindings also sets
    // the clip outline and attaches the click listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Assigning 0x4 instead of OR-ing it in is enough, because every mask tested in
    // executeBindings (0x6 and 0x4) contains 0x4.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any set bit, including the initial -1, means a rebind is still owed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 8 and 5 go to the typed setters. Any other id returns false to say this layout has no
    // such variable. A value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    // variable ids: 8 = presenter, 5 = voucherItem
    if (8 == variableId) {
      setPresenter((pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener) variable);
    }
    else if (5 == variableId) {
      setVoucherItem((pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPresenter(@Nullable pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x1 lies outside both tested masks: 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, so a presenter change
      // alone updates no view. The new presenter is used on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public final void setVoucherItem(@Nullable pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem VoucherItem) {
    this.mVoucherItem = VoucherItem;
    synchronized(this) {
      // 0x2 & 0x6 = 0x2, so the images and texts are recomputed. 0x2 & 0x4 = 0, so the outline and
      // listener are not reapplied.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, while views are updated outside it, so a setter
      // called during binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer voucherAmount = null;
    java.lang.String voucherSchemeImageUrl = null;
    java.lang.String brandImageUrl = null;
    java.lang.String worth = null;
    pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucher voucher = null;
    String worthLabel = null;
    java.lang.String brandName = null;
    java.lang.String voucherAmountToString = null;
    android.graphics.drawable.Drawable transparentDrawable = null;
    pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem voucherItem = mVoucherItem;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null item or a null voucher leaves the urls, the brand name and the amount null. The
      // worth label is still built from what formatPrice returns for a null string.
      if (voucherItem != null) {
        // read voucherItem.voucher
        voucher = voucherItem.getVoucher();
      }


      if (voucher != null) {
        // read voucherItem.voucher.schemeImageUrl
        voucherSchemeImageUrl = voucher.getSchemeImageUrl();
        // read voucherItem.voucher.brandImageUrl
        brandImageUrl = voucher.getBrandImageUrl();
        // read voucherItem.voucher.brandName
        brandName = voucher.getBrandName();
        // read voucherItem.voucher.amount
        voucherAmount = voucher.getAmount();
      }
      if((dirtyFlags & 0x6L) != 0) {
        // The Integer amount becomes its decimal string first; for example, 500 becomes "500",
        // which AppUtils.formatPrice formats into the value inserted into the worth_placeholder
        // string.
        if(voucherAmount != null) {
          // read voucherItem.voucher.amount.toString()
          voucherAmountToString = voucherAmount.toString();
        }
      }

      // read AppUtils.formatPrice(voucherItem.voucher.amount.toString())
      worth = pitcher.io.com.pitcher.util.AppUtils.formatPrice(voucherAmountToString);

      // read @string/worth_placeholder
      worthLabel = worthText.getResources().getString(R.string.worth_placeholder, worth);
    }
    // The transparent system color becomes the drawable that the brand image load receives. The
    // scheme image instead gets a drawable looked up by a fixed resource id.
    if ((dirtyFlags & 0x6L) != 0) {



        // read androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(brandImage, android.R.color.transparent))
        transparentDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(brandImage, android.R.color.transparent));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.brandImage, brandImageUrl, transparentDrawable, false, false);
        pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.schemeImage, voucherSchemeImageUrl, getDrawableFromResource(schemeImage, 2131231023), false, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameText, brandName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.worthText, worthLabel);
    }
    // Runs only on full invalidation, so clipping schemeImage to its outline and wiring the
    // container click happen once, not on every data change.
    if ((dirtyFlags & 0x4L) != 0) {

        pitcher.io.com.pitcher.util.BindingAdapters.setClipOutline(this.schemeImage, true);
        this.container.setOnClickListener(mClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int id, android.view.View view) {
    // presenter
    pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener presenter = mPresenter;
    // voucherItem
    pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem voucherItem = mVoucherItem;
    // presenter != null
    boolean hasPresenter = false;

    // With no presenter the click is dropped. Otherwise the current voucher item, which may be
    // null, is handed to onVoucherSelected.
    hasPresenter = (presenter) != (null);
    if (hasPresenter) {

        presenter.onVoucherSelected(voucherItem);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the superclass is given a count of 0), so no field
    // change ever asks for a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): voucherItem
      flag 2 (0x4L): null
    flag mapping end*/
}
