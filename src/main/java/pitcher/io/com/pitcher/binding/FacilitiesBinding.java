/*
 * Abstract binding contract for a facilities row. It exposes the image, header, amenities text and
 * separator views as public fields, and holds one bindable Response that the concrete subclass
 * turns into view text.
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
import pitcher.io.com.pitcher.placedetails.model.Response;

public abstract class FacilitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final PitcherTextView header;

  @NonNull
  public final PitcherTextView amenities;

  @NonNull
  public final View separator;

  @Bindable
  protected Response mResponse;

  protected FacilitiesBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image, PitcherTextView header, PitcherTextView amenities, View separator) {
    // The zero tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.header = header;
    this.amenities = amenities;
    this.separator = separator;
  }

  /**
   * The subclass stores the response and schedules a rebind; getResponse only returns the stored
   * value.
   */
  public abstract void setResponse(@Nullable Response response);

  @Nullable
  public Response getResponse() {
    return mResponse;
  }
}
