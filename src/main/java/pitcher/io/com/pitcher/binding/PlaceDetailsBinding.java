/*
 * Holds typed references to the views of the place-details screen, from the collapsing app bar and
 * backdrop pager to the list and loading overlay, plus the bindable place-details and
 * network-error values that a concrete subclass binds. The included bottom bar is itself a binding
 * and is registered as contained in the constructor, so it is driven together with this one. The
 * subclass supplies setPlaceDetails and the rebinding logic, and getPlaceDetails reads back
 * whatever that setter stored.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTabLayout;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView;

public abstract class PlaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding of the included bottom-bar layout rather than a plain view; it receives the place
   * details as its view model when bindings run.
   */
  @NonNull
  public final PlaceDetailsBinding3 bottomBar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PitcherTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PitcherTextView txtPlaceName;

  @NonNull
  public final View viewBackdropShadowBottom;

  @NonNull
  public final View viewBackdropShadowTop;

  @NonNull
  public final ViewPager viewPagerBackdrop;

  @Bindable
  protected PitcherOfferView mPlaceDetails;

  /**
   * Declared bindable but has no setter here; the subclass stores it only through setVariable.
   */
  @Bindable
  protected NetworkError mNetworkError;

  protected PlaceDetailsBinding(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      PlaceDetailsBinding3 bottomBar, CoordinatorLayout mainContent,
      FrameLayout progressBar, RecyclerView recyclerView, PitcherTabLayout tabLayout,
      Toolbar toolbar, PitcherTextView txtPlaceName, View viewBackdropShadowBottom,
      View viewBackdropShadowTop, ViewPager viewPagerBackdrop) {
    // The third argument is the count of observed local fields: one, which the subclass uses for
    // the bottom-bar binding at local id 0.
    super(bindingComponent, root, 1);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.bottomBar = bottomBar;
    // Links the included binding to this one, so that its rebinds are handled through this parent
    // binding.
    setContainedBinding(this.bottomBar);
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtPlaceName = txtPlaceName;
    this.viewBackdropShadowBottom = viewBackdropShadowBottom;
    this.viewBackdropShadowTop = viewBackdropShadowTop;
    this.viewPagerBackdrop = viewPagerBackdrop;
  }

  /**
   * The implementation in this package stores the value, marks it dirty, notifies listeners and
   * schedules a rebind; null is allowed.
   */
  public abstract void setPlaceDetails(@Nullable PitcherOfferView placeDetails);

  @Nullable
  public PitcherOfferView getPlaceDetails() {
    return mPlaceDetails;
  }
}
