/*
 * Binds the full card of one unlocked voucher: the id, the formatted expiry date, the formatted
 * face value, and the brand and scheme images. Whole-card clicks go to an OfferItemListener.
 * Setters mark bit 0x1 (presenter) or 0x2 (voucher item) and request a rebind. executeBindings
 * consumes the bits, recomputes the voucher views when 0x2 or 0x4 is set, and clips and wires the
 * root layout only on full invalidation (0x4). The click path reads the presenter and item at
 * click time, so presenter changes need no view update.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class ItemPitchersPlusUnlockedOfferFullBinding extends VoucherDetailBinding2 implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      // The three labels that take no data are found by view id and placed in slots 6, 7 and 8,
      // right after the six slots used for the root and the bound views.
      sViewsWithIds.put(R.id.txt_gift_card_label, 6);
      sViewsWithIds.put(R.id.txt_rupee_symbol, 7);
      sViewsWithIds.put(R.id.label_expires_on, 8);
  }
  // bits of the bindings that still have to be re-evaluated
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mClickListener;

  public ItemPitchersPlusUnlockedOfferFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 is the root layout, 1 to 5 are the scheme image, brand image, face value, id and
    // expiry views, and 6 to 8 are the id-mapped labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemPitchersPlusUnlockedOfferFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
      );
    this.brandImage.setTag(null);
    this.schemeImage.setTag(null);
    // The root layout is not a superclass field, so this class keeps its own reference; the clip
    // outline and the click listener are applied to it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.idText.setTag(null);
    this.expiryText.setTag(null);
    this.faceValueText.setTag(null);
    setRootTag(root);
    // listeners
    mClickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 is enough, since both masks tested in executeBindings (0x6 and 0x4)
        // include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True while any bit is set, including the initial -1.
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Same ids as the row binding (8 and 5), but here the presenter must be an OfferItemListener;
    // another type throws ClassCastException, and unknown ids return false.
    boolean variableSet = true;
    // variable ids: 8 = presenter, 5 = voucherItem
    if (8 == variableId) {
      setPresenter((pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener) variable);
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
  public final void setPresenter(@Nullable pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x1 is in neither tested mask, so a presenter change alone updates no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public final void setVoucherItem(@Nullable pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem VoucherItem) {
    this.mVoucherItem = VoucherItem;
    synchronized(this) {
      // 0x2 & 0x6 = 0x2 recomputes every voucher view, while 0x2 & 0x4 = 0 leaves the root's
      // outline and listener as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock; any setter that runs while views update sets bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer voucherId = null;
    java.lang.Integer voucherFaceValue = null;
    java.lang.String brandImageUrl = null;
    java.lang.String voucherIdToString = null;
    java.lang.String voucherSchemeImageUrl = null;
    java.lang.String formattedFaceValue = null;
    pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem voucherItem = mVoucherItem;
    java.lang.String formattedExpiryDate = null;
    java.lang.String voucherFaceValueToString = null;
    java.lang.String voucherExpiryDate = null;
    pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucher voucher = null;
    android.graphics.drawable.Drawable transparentDrawable = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null item or voucher leaves every read value null. The expiry text is then whatever
      // AppUtils.formatIsoDate returns for null, and the face value text is whatever formatDecimal
      // returns for null.
      if (voucherItem != null) {
        // read voucherItem.voucher
        voucher = voucherItem.getVoucher();
      }


      // Five values are read here. The ISO expiry date is then passed through
      // AppUtils.formatIsoDate before it reaches expiryText.
      if (voucher != null) {
        // read voucherItem.voucher.schemeImageUrl
        voucherSchemeImageUrl = voucher.getSchemeImageUrl();
        // read voucherItem.voucher.brandImageUrl
        brandImageUrl = voucher.getBrandImageUrl();
        // read voucherItem.voucher.id
        voucherId = voucher.getId();
        // read voucherItem.voucher.expiryDate
        voucherExpiryDate = voucher.getExpiryDate();
        // read voucherItem.voucher.faceValue
        voucherFaceValue = voucher.getFaceValue();
      }


      // read AppUtils.formatIsoDate(voucherItem.voucher.expiryDate)
      formattedExpiryDate = pitcher.io.com.pitcher.util.AppUtils.formatIsoDate(voucherExpiryDate);
      if((dirtyFlags & 0x6L) != 0) {
        // A null id leaves voucherIdToString null, which is then passed to idText unchanged.
        if(voucherId != null) {
          // read voucherItem.voucher.id.toString()
          voucherIdToString = voucherId.toString();
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        // The face value is stringified before formatting; for example, 1000 becomes "1000", and
        // AppUtils.formatDecimal produces the text shown in faceValueText.
        if(voucherFaceValue != null) {
          // read voucherItem.voucher.faceValue.toString()
          voucherFaceValueToString = voucherFaceValue.toString();
        }
      }

      // read AppUtils.formatDecimal(voucherItem.voucher.faceValue.toString())
      formattedFaceValue = pitcher.io.com.pitcher.util.AppUtils.formatDecimal(voucherFaceValueToString);
    }
    // The transparent system color becomes the drawable that the brand image load receives.
    if ((dirtyFlags & 0x6L) != 0) {



        // read androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(brandImage, android.R.color.transparent))
        transparentDrawable = androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(brandImage, android.R.color.transparent));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.brandImage, brandImageUrl, transparentDrawable, false, false);
        // The scheme image gets a drawable looked up by a fixed resource id, not the transparent
        // one.
        pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.schemeImage, voucherSchemeImageUrl, getDrawableFromResource(schemeImage, 2131231023), false, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, voucherIdToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, formattedExpiryDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceValueText, formattedFaceValue);
    }
    // Only on full invalidation: the whole root layout is clipped to its outline and becomes the
    // click target.
    if ((dirtyFlags & 0x4L) != 0) {

        pitcher.io.com.pitcher.util.BindingAdapters.setClipOutline(this.rootLayout, true);
        this.rootLayout.setOnClickListener(mClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int id, android.view.View view) {
    // presenter
    pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener presenter = mPresenter;
    // voucherItem
    pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem voucherItem = mVoucherItem;
    // presenter != null
    boolean hasPresenter = false;

    hasPresenter = (presenter) != (null);
    // Without a presenter the click is ignored. Otherwise the current item, which may be null, is
    // passed to onVoucherSelected.
    if (hasPresenter) {

        presenter.onVoucherSelected(voucherItem);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): voucherItem
      flag 2 (0x4L): null
    flag mapping end*/
}
