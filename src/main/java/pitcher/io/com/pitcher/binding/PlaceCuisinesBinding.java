/*
 * Base for the place-details cuisines binding: it holds eight views as public final fields plus a
 * PitcherOfferView presenter and a Response. The abstract setters are implemented by a subclass
 * that stores each value and schedules a rebind. The getters return whatever was last stored, or
 * null before any set.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView;
import pitcher.io.com.pitcher.placedetails.model.Response;

public abstract class PlaceCuisinesBinding extends ViewDataBinding {
  @Bindable protected PitcherOfferView mPresenter;
  @Bindable protected Response mResponse;

  protected PlaceCuisinesBinding(DataBindingComponent bindingComponent, android.view.View root_
    , ConstraintLayout cuisinesContainer
    , android.widget.ImageView cuisinesImage
    , androidx.recyclerview.widget.RecyclerView dishesRecycler
    , pitcher.io.com.pitcher.custom.PitcherTextView cuisinesHeaderText
    , pitcher.io.com.pitcher.custom.PitcherTextView cuisinesText
    , pitcher.io.com.pitcher.custom.PitcherTextView dishesHeaderText
    , pitcher.io.com.pitcher.custom.PitcherTextView cuisinesLabelText
    , android.view.View dishesSeparator
  ) {
    // A count of 0 observable fields means only explicit setter calls cause rebinds.
    super(bindingComponent, root_, 0);
    this.cuisinesContainer = cuisinesContainer;
    this.cuisinesImage = cuisinesImage;
    this.dishesRecycler = dishesRecycler;
    this.cuisinesHeaderText = cuisinesHeaderText;
    this.cuisinesText = cuisinesText;
    this.dishesHeaderText = dishesHeaderText;
    this.cuisinesLabelText = cuisinesLabelText;
    this.dishesSeparator = dishesSeparator;
  }
  @NonNull
  public final ConstraintLayout cuisinesContainer;
  @NonNull
  public final android.widget.ImageView cuisinesImage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dishesRecycler;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView cuisinesHeaderText;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView cuisinesText;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView dishesHeaderText;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView cuisinesLabelText;
  @NonNull
  public final android.view.View dishesSeparator;
  /**
   * The implementation stores the value and sets a dirty bit that affects no view, because the
   * presenter is used only when a click arrives.
   */
  public abstract void setPresenter(@Nullable pitcher.io.com.pitcher.placedetails.view.PitcherOfferView presenter);

  @Nullable
  public PitcherOfferView getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation stores the value and sets the bit that rebuilds cuisinesText.
   */
  public abstract void setResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response response);

  @Nullable
  public Response getResponse() {
    return mResponse;
  }

}
