/*
 * Pairs two PlaceCardBase child bindings, left and right, under one layout, with two bindable
 * PlaceItem variables, place and secondaryPlace, whose setters a subclass implements.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem;

public abstract class PlacePairBinding extends ViewDataBinding {
  @NonNull
  public final PlaceCardBase leftItem;

  @NonNull
  public final PlaceCardBase rightItem;

  @Bindable
 protected PlaceItem place;
  @Bindable
  protected PlaceItem secondaryPlace;


  protected PlacePairBinding(DataBindingComponent _bindingComponent, View _root,
      PlaceCardBase leftItem, PlaceCardBase rightItem) {
    // Reserves two observed fields, and both child bindings are registered with
    // setContainedBinding so that rebind requests from each child go through this binding.
    super(_bindingComponent, _root, 2);
    this.leftItem = leftItem;
    setContainedBinding(this.leftItem);
    this.rightItem = rightItem;
    setContainedBinding(this.rightItem);
  }

  public abstract void setPlace(@Nullable PlaceItem place);

  @Nullable
  public PlaceItem getPlace() {
    return place;
  }

  public abstract void setSecondaryPlace(@Nullable PlaceItem secondaryPlace);

  @Nullable
  public PlaceItem getSecondaryPlace() {
    return secondaryPlace;
  }
}
