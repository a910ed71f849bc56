/*
 * Abstract binding contract for one offer row. It exposes the container, icon and label views and
 * holds three bindable values: a description string, the PitcherOfferItem being shown and a
 * PitcherOfferView handler. Each value has an abstract setter left to a concrete subclass and a
 * plain getter that returns the stored field.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem;
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView;

public abstract class OfferItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PitcherTextView label;

  @Bindable
  protected String mDescription;

  @Bindable
  protected PitcherOfferItem mItem;

  @Bindable
  protected PitcherOfferView mHandler;

  protected OfferItemBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, ImageView icon, PitcherTextView label) {
    // A local field count of zero means none of the three values is observed for internal changes;
    // updates arrive only through the setters.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setItem(@Nullable PitcherOfferItem item);

  @Nullable
  public PitcherOfferItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable PitcherOfferView handler);

  @Nullable
  public PitcherOfferView getHandler() {
    return mHandler;
  }
}
