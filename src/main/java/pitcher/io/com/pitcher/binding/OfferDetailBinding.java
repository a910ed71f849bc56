/*
 * Holds direct references to the views of an offer detail screen, together with one bindable
 * UnlockedOfferDetailResponse. A concrete subclass passes the views in through the constructor and
 * implements setOfferDetail. getOfferDetail returns whatever that setter stored.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.UnlockedOfferDetailResponse;

public abstract class OfferDetailBinding extends ViewDataBinding {
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final ImageView imgIcon;
  
  @NonNull
  public final ImageView imgOffer;
  
  @NonNull
  public final PitcherTextView txtTitle;
  
  @NonNull
  public final PitcherTextView txtPrice;
  
  @NonNull
  public final PitcherTextView txtAddress;
  
  @NonNull
  public final PitcherTextView txtPhone;
  
  @NonNull
  public final PitcherTextView txtDiscount;
  
  @NonNull
  public final PitcherTextView txtValidity;
  
  @NonNull
  public final PitcherTextView txtCode;
  
  @NonNull
  public final View divider;
  
  /**
   * Bound data for the layout. It stays null until a subclass's setOfferDetail stores a value, and
   * it is protected so that subclass can write it.
   */
  @Bindable
  protected UnlockedOfferDetailResponse offerDetail;
  
  protected OfferDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imgIcon, ImageView imgOffer,
      PitcherTextView txtTitle, PitcherTextView txtPrice, PitcherTextView txtAddress,
      PitcherTextView txtPhone, PitcherTextView txtDiscount, PitcherTextView txtValidity,
      PitcherTextView txtCode, View divider) {
    // The 0 is the number of observable local fields, so no field change can trigger a rebind of
    // this layout on its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imgIcon = imgIcon;
    this.imgOffer = imgOffer;
    this.txtTitle = txtTitle;
    this.txtPrice = txtPrice;
    this.txtAddress = txtAddress;
    this.txtPhone = txtPhone;
    this.txtDiscount = txtDiscount;
    this.txtValidity = txtValidity;
    this.txtCode = txtCode;
    this.divider = divider;
  }
  
  /**
   * Implementations store the value and decide whether to mark the binding dirty. Null is
   * accepted.
   */
  public abstract void setOfferDetail(@Nullable UnlockedOfferDetailResponse offerDetail);

  @Nullable
  public UnlockedOfferDetailResponse getOfferDetail() {
    return offerDetail;
  }
}
