/*
 * Declares the views of a card-stack screen with an error panel (icon, message text) and a retry
 * button, plus one bindable value, the click handler; CardStackBindingImpl fills the view fields
 * and implements the setter.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener;

public abstract class CardStackBinding extends ViewDataBinding {
  @NonNull
  public final CardStackView cardStack;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final PitcherTextView retryButton;

  @NonNull
  public final PitcherTextView titleText;

  @Bindable
  protected OfferActionListener clickHandler;

  protected CardStackBinding(DataBindingComponent _bindingComponent, View _root,
      CardStackView cardStack, LinearLayout errorLayout, ImageView iconImage, TextView messageText,
      PitcherTextView retryButton, PitcherTextView titleText) {
    // The 0 is the count of observable fields this binding watches, so no field-change listeners
    // are set up.
    super(_bindingComponent, _root, 0);
    this.cardStack = cardStack;
    this.errorLayout = errorLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  /**
   * Implementations store the handler and schedule a rebind; the retry button's listener stays the
   * same.
   */
  public abstract void setClickHandler(@Nullable OfferActionListener clickHandler);
}
