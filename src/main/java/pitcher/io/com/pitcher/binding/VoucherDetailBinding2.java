/*
 * Base for the full voucher card binding: it holds the images, the id, expiry and face-value texts
 * and three static labels as public final views, plus an OfferItemListener presenter and an
 * UnlockedVoucherItem. A subclass passes in the views and implements both setters, each of which
 * stores its value and schedules a rebind.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener;
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem;

public abstract class VoucherDetailBinding2 extends ViewDataBinding {
  @Bindable protected OfferItemListener mPresenter;
  @Bindable protected UnlockedVoucherItem mVoucherItem;

  protected VoucherDetailBinding2(DataBindingComponent bindingComponent, android.view.View root_
    , android.widget.ImageView brandImage
    , android.widget.ImageView schemeImage
    , pitcher.io.com.pitcher.custom.PitcherTextView expiresLabel
    , pitcher.io.com.pitcher.custom.PitcherTextView idText
    , pitcher.io.com.pitcher.custom.PitcherTextView expiryText
    , pitcher.io.com.pitcher.custom.PitcherTextView giftCardLabel
    , pitcher.io.com.pitcher.custom.PitcherTextView rupeeSymbol
    , pitcher.io.com.pitcher.custom.PitcherTextView faceValueText
  ) {
    // 0 observable fields, so only the setters trigger rebinds.
    super(bindingComponent, root_, 0);
    this.brandImage = brandImage;
    this.schemeImage = schemeImage;
    this.expiresLabel = expiresLabel;
    this.idText = idText;
    this.expiryText = expiryText;
    this.giftCardLabel = giftCardLabel;
    this.rupeeSymbol = rupeeSymbol;
    this.faceValueText = faceValueText;
  }
  @NonNull
  public final android.widget.ImageView brandImage;
  @NonNull
  public final android.widget.ImageView schemeImage;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView expiresLabel;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView idText;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView expiryText;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView giftCardLabel;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView rupeeSymbol;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView faceValueText;
  /**
   * The presenter type here is OfferItemListener, unlike VoucherItemBinding, which takes an
   * OfferActionListener.
   */
  public abstract void setPresenter(@Nullable pitcher.io.com.pitcher.pitchersplus.callbacks.OfferItemListener presenter);

  /**
   * The implementation stores the item and sets the bit that recomputes all voucher-dependent
   * views.
   */
  public abstract void setVoucherItem(@Nullable pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem voucherItem);

}
