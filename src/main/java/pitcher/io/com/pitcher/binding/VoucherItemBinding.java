/*
 * Base for the voucher row binding: it holds two images, a container and two texts as public final
 * views, plus an OfferActionListener presenter and an UnlockedVoucherItem. A subclass passes in
 * the views and implements the setters, which store each value and schedule a rebind.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener;
import pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem;

public abstract class VoucherItemBinding extends ViewDataBinding {
  @Bindable protected OfferActionListener mPresenter;
  @Bindable protected UnlockedVoucherItem mVoucherItem;

  protected VoucherItemBinding(DataBindingComponent bindingComponent, android.view.View root_
    , android.widget.ImageView brandImage
    , android.widget.ImageView schemeImage
    , ConstraintLayout container
    , pitcher.io.com.pitcher.custom.PitcherTextView brandNameText
    , pitcher.io.com.pitcher.custom.PitcherTextView worthText
  ) {
    // 0 observable fields, so rebinds come only from the setters.
    super(bindingComponent, root_, 0);
    this.brandImage = brandImage;
    this.schemeImage = schemeImage;
    this.container = container;
    this.brandNameText = brandNameText;
    this.worthText = worthText;
  }
  @NonNull
  public final android.widget.ImageView brandImage;
  @NonNull
  public final android.widget.ImageView schemeImage;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView brandNameText;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView worthText;
  /**
   * The implementation stores the value; it reaches no view and is used when the container is
   * clicked.
   */
  public abstract void setPresenter(@Nullable pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener presenter);

  /**
   * The implementation stores the item and marks the images and texts for recomputation.
   */
  public abstract void setVoucherItem(@Nullable pitcher.io.com.pitcher.pitchersplus.model.UnlockedVoucherItem voucherItem);

}
