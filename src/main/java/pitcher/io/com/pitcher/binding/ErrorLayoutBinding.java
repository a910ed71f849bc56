/*
 * Declares the typed view fields of an error layout for Android data binding, plus one bindable
 * variable, a NetworkError. A concrete subclass locates the views and passes them to the
 * constructor, which stores each one once in a final field. The variable is stored only through
 * the subclass's setError.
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

import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;

/**
 * Holds the views of the included error layout (lyt_error) and its NetworkError variable.
 */
public abstract class ErrorLayoutBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

  @NonNull
  public final LinearLayout noFavIcon;

  @NonNull
  public final LinearLayout noEventsLayout;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNoEvents;

  @NonNull
  public final ImageView imgNoEventsList;

  @NonNull
  public final ImageView imgNoFav;

  @NonNull
  public final LinearLayout noEventsListLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final PitcherTextView retryButton;

  /**
   * Backing field for the bindable error variable; the subclass setter writes it, and nothing in
   * this class reads it.
   */
  @Bindable
  protected NetworkError mError;

  protected ErrorLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout errorLayout, LinearLayout noFavIcon,
      LinearLayout noEventsLayout, ImageView imgIcon, ImageView imgNoEvents,
      ImageView imgNoEventsList, ImageView imgNoFav, LinearLayout noEventsListLayout,
      TextView errorMessage, PitcherTextView retryButton) {
    // The last argument is the number of observable fields the base class tracks, so this binding
    // watches no observable.
    super(_bindingComponent, _root, 0);
    this.errorLayout = errorLayout;
    this.noFavIcon = noFavIcon;
    this.noEventsLayout = noEventsLayout;
    this.imgIcon = imgIcon;
    this.imgNoEvents = imgNoEvents;
    this.imgNoEventsList = imgNoEventsList;
    this.imgNoFav = imgNoFav;
    this.noEventsListLayout = noEventsListLayout;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
  }

  /**
   * Null is allowed, as the annotation states.
   */
  public abstract void setError(@Nullable NetworkError error);
}
