/*
 * Declares the views of one denomination item: crown, brand and cover images, name, crowns,
 * rupee-symbol and face-value texts, and a backdrop view. It also holds two bindable values, the
 * click handler and the DenominationItem. The subclass fills the view fields from the mapped
 * layout and reads both values during a binding pass and on tap.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener;
import pitcher.io.com.pitcher.pitchersplus.model.DenominationItem;

public abstract class DenominationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final PitcherTextView nameText;

  @NonNull
  public final PitcherTextView crownsText;

  @NonNull
  public final PitcherTextView rupeeSymbolText;

  @NonNull
  public final PitcherTextView faceValueText;

  @NonNull
  public final View backdropShadow;

  /**
   * Read only when a tap arrives, so changing it never redraws any view.
   */
  @Bindable
  protected OfferActionListener clickHandler;

  /**
   * Source of every text and image URL shown; a null item makes the implementation pass nulls to
   * those views.
   */
  @Bindable
  protected DenominationItem denomination;

  protected DenominationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView crownImage, ImageView brandImage, ImageView coverImage, PitcherTextView nameText,
      PitcherTextView crownsText, PitcherTextView rupeeSymbolText, PitcherTextView faceValueText,
      View backdropShadow) {
    // 0 observable fields are tracked, so no field listeners exist.
    super(_bindingComponent, _root, 0);
    this.crownImage = crownImage;
    this.brandImage = brandImage;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.crownsText = crownsText;
    this.rupeeSymbolText = rupeeSymbolText;
    this.faceValueText = faceValueText;
    this.backdropShadow = backdropShadow;
  }

  public abstract void setClickHandler(@Nullable OfferActionListener clickHandler);

  /**
   * Implementations mark the item as changed, so every bound text and image is refreshed on the
   * next pass.
   */
  public abstract void setDenomination(@Nullable DenominationItem denomination);
}
