/*
 * Holds typed references to the three views of an availed-offers layout plus one bindable callback
 * variable, so callers use these fields instead of looking views up; the concrete subclass
 * supplies the setter and decides what binding does.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.home.callback.ForYouCallbacks;

public abstract class AvailedOffersBinding extends ViewDataBinding {
  @Bindable
  protected ForYouCallbacks mOffers;

  @NonNull
  public final RecyclerView availedRecyclerView;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView txtAvailedOffersLabel;

  protected AvailedOffersBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView availedRecyclerView, TextView seeAll, TextView txtAvailedOffersLabel) {
    // The 0 tells ViewDataBinding that this layout observes no fields, so no change listeners are
    // registered.
    super(_bindingComponent, _root, 0);
    this.availedRecyclerView = availedRecyclerView;
    this.seeAll = seeAll;
    this.txtAvailedOffersLabel = txtAvailedOffersLabel;
  }

  public abstract void setOffers(@Nullable ForYouCallbacks offers);

  @Nullable
  public ForYouCallbacks getOffers() {
    return mOffers;
  }
}
