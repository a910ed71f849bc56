/*
 * Abstract binding contract for a place's info panel. It exposes six icons and five texts as
 * public fields, plus a bindable Response and a bindable PlaceDetailsViewModel. Only the response
 * has an abstract setter and a getter here. The view model field has neither and is assigned
 * directly by the concrete subclass from setVariable.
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
import pitcher.io.com.pitcher.placedetails.di.PlaceDetailsViewModel;
import pitcher.io.com.pitcher.placedetails.model.Response;

public abstract class PlaceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView beerIcon;

  @NonNull
  public final ImageView happyHoursIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final PitcherTextView beerText;

  @NonNull
  public final PitcherTextView happyHoursText;

  @NonNull
  public final PitcherTextView distanceText;

  @NonNull
  public final PitcherTextView musicText;

  @NonNull
  public final PitcherTextView statusText;

  @Bindable
  protected Response mResponse;

  @Bindable
  protected PlaceDetailsViewModel mViewModel;

  protected PlaceInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView favouriteIcon, ImageView beerIcon, ImageView happyHoursIcon,
      ImageView locationIcon, ImageView musicIcon, ImageView statusIcon, PitcherTextView beerText,
      PitcherTextView happyHoursText, PitcherTextView distanceText, PitcherTextView musicText,
      PitcherTextView statusText) {
    // Zero observable local fields, so neither bound value is watched for internal changes.
    super(_bindingComponent, _root, 0);
    this.favouriteIcon = favouriteIcon;
    this.beerIcon = beerIcon;
    this.happyHoursIcon = happyHoursIcon;
    this.locationIcon = locationIcon;
    this.musicIcon = musicIcon;
    this.statusIcon = statusIcon;
    this.beerText = beerText;
    this.happyHoursText = happyHoursText;
    this.distanceText = distanceText;
    this.musicText = musicText;
    this.statusText = statusText;
  }

  /**
   * The concrete subclass stores the response, sets its dirty bit and requests a rebind.
   */
  public abstract void setResponse(@Nullable Response response);

  @Nullable
  public Response getResponse() {
    return mResponse;
  }
}
