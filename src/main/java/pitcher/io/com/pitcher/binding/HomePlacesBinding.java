/*
 * Exposes the views of the home places section: a carousel container holding a ViewPager and its
 * tab strip, a trending-places container with its label and RecyclerView, and the deals and
 * see-all texts. It also holds one bindable FeaturedBookingCallbacks, and the subclass decides
 * which views use it.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import pitcher.io.com.pitcher.custom.PitcherTabLayout;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.callback.FeaturedBookingCallbacks;

public abstract class HomePlacesBinding extends ViewDataBinding {
  @Bindable
  protected FeaturedBookingCallbacks mPlaces;

  @NonNull
  public final ConstraintLayout carouselContainer;

  @NonNull
  public final PitcherTextView deals;

  @NonNull
  public final PitcherTabLayout placesPagerTab;

  @NonNull
  public final ViewPager placesViewpager;

  @NonNull
  public final PitcherTextView seeAll;

  @NonNull
  public final PitcherTextView trendingPlaces;

  @NonNull
  public final ConstraintLayout trendingPlacesContainer;

  @NonNull
  public final RecyclerView trendingRecyclerView;

  protected HomePlacesBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout carouselContainer, PitcherTextView deals, PitcherTabLayout placesPagerTab,
      ViewPager placesViewpager, PitcherTextView seeAll, PitcherTextView trendingPlaces,
      ConstraintLayout trendingPlacesContainer, RecyclerView trendingRecyclerView) {
    // Zero observed fields, so the binding watches nothing inside the callbacks object.
    super(_bindingComponent, _root, 0);
    this.carouselContainer = carouselContainer;
    this.deals = deals;
    this.placesPagerTab = placesPagerTab;
    this.placesViewpager = placesViewpager;
    this.seeAll = seeAll;
    this.trendingPlaces = trendingPlaces;
    this.trendingPlacesContainer = trendingPlacesContainer;
    this.trendingRecyclerView = trendingRecyclerView;
  }

  public abstract void setPlaces(@Nullable FeaturedBookingCallbacks places);

  /**
   * Returns the last value given to setPlaces, or null before any call.
   */
  @Nullable
  public FeaturedBookingCallbacks getPlaces() {
    return mPlaces;
  }
}
