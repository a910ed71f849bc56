/*
 * Declares the views and the three bindable variables of the place-details screen: a title string,
 * a placeDetails Response and an OfferDetailsView that receives button clicks. The views are fixed
 * at construction, while the variables change through the abstract setters. The implementing class
 * overrides those setters to store the value, mark it dirty and request a rebind, and the getters
 * here just return the stored fields.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PlaceDetailsBinding5 extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppBarLayout dealsAppBar;
    @NonNull
    public final Toolbar dealsToolbar;
    @NonNull
    public final ImageView primaryActionButton;
    @NonNull
    public final ImageView secondaryActionButton;
    @NonNull
    public final ImageView tertiaryActionButton;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final FrameLayout progressBar;
    @NonNull
    public final RecyclerView recyclerViewDeals;
    @NonNull
    public final ImageView reminderIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View backdropShadowBottom;
    @NonNull
    public final View backdropShadowTop;
    @NonNull
    public final ImageView backgroundImage;
    @Bindable
    protected String title;
    @Bindable
    protected pitcher.io.com.pitcher.placedetails.model.Response placeDetails;
    @Bindable
    protected pitcher.io.com.pitcher.placedetails.view.OfferDetailsView viewModel;
    /**
     * The parameter order differs from the field order, so a subclass must pass views by position
     * as listed here, not in declaration order; for example, the second argument is reminderIcon.
     */
    protected PlaceDetailsBinding5(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
        ImageView reminderIcon, CollapsingToolbarLayout collapsingToolbar,
        AppBarLayout dealsAppBar, Toolbar dealsToolbar, ImageView primaryActionButton,
        ImageView secondaryActionButton, ImageView tertiaryActionButton,
        CoordinatorLayout mainContent, FrameLayout progressBar, RecyclerView recyclerViewDeals,
        View backdropShadowBottom, View backdropShadowTop, ImageView backgroundImage) {
        // The 0 means no observable fields are watched through this base class.
        super(_bindingComponent, _root, 0);
        this.collapsingToolbar = collapsingToolbar;
        this.dealsAppBar = dealsAppBar;
        this.dealsToolbar = dealsToolbar;
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.tertiaryActionButton = tertiaryActionButton;
        this.mainContent = mainContent;
        this.progressBar = progressBar;
        this.recyclerViewDeals = recyclerViewDeals;
        this.reminderIcon = reminderIcon;
        this.rootLayout = rootLayout;
        this.backdropShadowBottom = backdropShadowBottom;
        this.backdropShadowTop = backdropShadowTop;
        this.backgroundImage = backgroundImage;
    }
    /**
     * Setting the title does not redraw at once; the override marks its dirty bit and requests a
     * rebind that runs later.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setViewModel(@Nullable pitcher.io.com.pitcher.placedetails.view.OfferDetailsView viewModel);

    @Nullable
    public pitcher.io.com.pitcher.placedetails.view.OfferDetailsView getViewModel() {
        return viewModel;
    }
    /**
     * null is accepted here; the implementation then passes a null reminder state on to its
     * adapter.
     */
    public abstract void setPlaceDetails(@Nullable pitcher.io.com.pitcher.placedetails.model.Response placeDetails);

    @Nullable
    public pitcher.io.com.pitcher.placedetails.model.Response getPlaceDetails() {
        return placeDetails;
    }

}
