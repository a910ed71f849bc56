/*
 * Holds the views of the place details screen, including a nested PlaceDetailsBinding3 for the
 * bottom bar. It declares three variables: a place Response, an OfferDetailsView view model and an
 * image URL. The constructor stores the views a subclass has located, in a fixed order, into final
 * public fields and links the bottom bar binding as a contained child. The setters are abstract;
 * getViewModel is the one variable accessor implemented here.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pitcher.io.com.pitcher.placedetails.view.OfferDetailsView;
import pitcher.io.com.pitcher.placedetails.model.Response;

public abstract class PlaceDetailsBinding4 extends ViewDataBinding {
  @NonNull
  public final PlaceDetailsBinding3 bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View backdropShadowTop;

  @NonNull
  public final View backdropShadowBottom;

  @NonNull
  public final ImageView headerImage;

  @Bindable
  protected Response placeResponse;

  @Bindable
  protected OfferDetailsView viewModel;

  @Bindable
  protected String imageUrl;

  protected PlaceDetailsBinding4(DataBindingComponent _bindingComponent, View _root,
      PlaceDetailsBinding3 bottomBar, CollapsingToolbarLayout collapsingToolbar,
      AppBarLayout appBar, Toolbar toolbar, CoordinatorLayout mainContent,
      FrameLayout progressContainer, RecyclerView recyclerView, View backdropShadowTop,
      View backdropShadowBottom, ImageView headerImage) {
    // one observed local field: the included bottom bar
    super(_bindingComponent, _root, 1);
    this.bottomBar = bottomBar;
    // Makes this binding the container of bottomBar, so the subclass can run the child's pending
    // bindings from its own executeBindings pass.
    setContainedBinding(this.bottomBar);;
    this.collapsingToolbar = collapsingToolbar;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.mainContent = mainContent;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
    this.backdropShadowTop = backdropShadowTop;
    this.backdropShadowBottom = backdropShadowBottom;
    this.headerImage = headerImage;
  }

  public abstract void setPlaceResponse(@Nullable Response placeResponse);

  public abstract void setViewModel(@Nullable OfferDetailsView viewModel);

  @Nullable
  public OfferDetailsView getViewModel() {
    return viewModel;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
