/*
 * Declares the view fields and the single bindable item for a favourite card layout: ten views,
 * among them the cover image, the name, address, distance and starting-price texts, and the
 * navigate and remove texts. A subclass implements setFavouriteItem and fills the texts and image
 * from the item, while the remaining views are only exposed through these fields.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.favourite.FavouriteItem;

public abstract class FavouriteItemBinding extends ViewDataBinding {
  @Bindable
  protected FavouriteItem mFavouriteItem;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final CardView coverContainer;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final PitcherTextView distance;

  @NonNull
  public final PitcherTextView txtAddress;

  @NonNull
  public final PitcherTextView txtFavouriteItemName;

  @NonNull
  public final PitcherTextView txtNavigate;

  @NonNull
  public final PitcherTextView txtRemove;

  @NonNull
  public final PitcherTextView txtStartingPrice;

  protected FavouriteItemBinding(DataBindingComponent _bindingComponent, View _root,
      CardView card, ImageView cover, CardView coverContainer,
      ConstraintLayout parentContainer, PitcherTextView distance, PitcherTextView txtAddress,
      PitcherTextView txtFavouriteItemName, PitcherTextView txtNavigate,
      PitcherTextView txtRemove, PitcherTextView txtStartingPrice) {
    // Zero observed fields, so changes made inside a FavouriteItem reach the views only when
    // setFavouriteItem is called again.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.cover = cover;
    this.coverContainer = coverContainer;
    this.parentContainer = parentContainer;
    this.distance = distance;
    this.txtAddress = txtAddress;
    this.txtFavouriteItemName = txtFavouriteItemName;
    this.txtNavigate = txtNavigate;
    this.txtRemove = txtRemove;
    this.txtStartingPrice = txtStartingPrice;
  }

  public abstract void setFavouriteItem(@Nullable FavouriteItem favouriteItem);

  @Nullable
  public FavouriteItem getFavouriteItem() {
    return mFavouriteItem;
  }
}
