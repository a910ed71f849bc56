/*
 * Abstract binding contract for an offers section. It exposes the offers RecyclerView, a more
 * button and a header text, and holds a bindable title and a PitcherOfferView handler. The
 * concrete subclass formats the title into the header and routes clicks on the more button to the
 * handler.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView;

public abstract class OffersBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final PitcherTextView moreButton;

  @NonNull
  public final PitcherTextView headerText;

  @Bindable
  protected PitcherOfferView mHandler;

  @Bindable
  protected String mTitle;

  protected OffersBinding2(DataBindingComponent _bindingComponent, View _root,
      RecyclerView offersList, PitcherTextView moreButton,
      PitcherTextView headerText) {
    // Zero observable local fields, so title and handler changes are seen only through their
    // setters.
    super(_bindingComponent, _root, 0);
    this.offersList = offersList;
    this.moreButton = moreButton;
    this.headerText = headerText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHandler(@Nullable PitcherOfferView handler);

  @Nullable
  public PitcherOfferView getHandler() {
    return mHandler;
  }
}
