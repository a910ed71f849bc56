/*
 * Declares the offer details layout's views and two bindable inputs: an offer item that supplies
 * the texts and the image, and an unlocked flag that decides which containers show. The subclass
 * resolves the views and implements the two setters to store values and mark them dirty, then
 * applies both during binding. Callers set the item and the unlocked state independently, and each
 * one triggers its own partial rebind.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem;

public abstract class OfferDetailsBinding extends ViewDataBinding {
  /**
   * A boxed Boolean so it can be null; null is read as locked when bound.
   */
  @Bindable
  protected Boolean unlocked;

  /**
   * Null leaves every text and the image URL null during binding.
   */
  @Bindable
  protected PitcherOfferItem offerItem;

  @NonNull
  public final LinearLayout unlockOfferButton;

  @NonNull
  public final View offerOverlay;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout offerContainer;

  @NonNull
  public final LinearLayout lockContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final PitcherTextView offerNameText;

  @NonNull
  public final PitcherTextView addressText;

  @NonNull
  public final PitcherTextView restaurantNameText;

  @NonNull
  public final PitcherTextView descriptionText;

  @NonNull
  public final PitcherTextView titleText;

  /**
   * Shown when unlocked is false or null, hidden otherwise.
   */
  @NonNull
  public final LinearLayout lockedContainer;

  @NonNull
  public final ImageView carouselImage;

  protected OfferDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout unlockOfferButton, View offerOverlay, ImageView backButton,
      LinearLayout offerContainer, LinearLayout lockContainer, ProgressBar progressBar,
      LinearLayout detailsContainer, RelativeLayout toolbarContainer, PitcherTextView offerNameText,
      PitcherTextView addressText, PitcherTextView restaurantNameText,
      PitcherTextView descriptionText, PitcherTextView titleText, LinearLayout lockedContainer,
      ImageView carouselImage) {
    // 0 observable local fields: changes arrive only through the two setters.
    super(_bindingComponent, _root, 0);
    this.unlockOfferButton = unlockOfferButton;
    this.offerOverlay = offerOverlay;
    this.backButton = backButton;
    this.offerContainer = offerContainer;
    this.lockContainer = lockContainer;
    this.progressBar = progressBar;
    this.detailsContainer = detailsContainer;
    this.toolbarContainer = toolbarContainer;
    this.offerNameText = offerNameText;
    this.addressText = addressText;
    this.restaurantNameText = restaurantNameText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.lockedContainer = lockedContainer;
    this.carouselImage = carouselImage;
  }

  /**
   * Setting this refreshes the texts, the address, the description visibility and the image, but
   * not the lock state.
   */
  public abstract void setOfferItem(@Nullable PitcherOfferItem offerItem);

  /**
   * Setting this refreshes only the visibility of the overlay and the lock containers.
   */
  public abstract void setUnlocked(@Nullable Boolean unlocked);
}
