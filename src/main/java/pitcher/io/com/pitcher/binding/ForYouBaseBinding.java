/*
 * Holds typed references to the views of an offer details screen, along with two bindable values,
 * title and data. The screen has a collapsing app bar, a banner image, offer texts, an outlet list
 * and a progress overlay. A concrete subclass looks up the views, passes them to the constructor
 * and supplies setData to store the response and schedule a rebind. getData then returns whatever
 * was last set.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse;

public abstract class ForYouBaseBinding extends ViewDataBinding {

    /**
     * The title value is written only by subclasses; this class gives no setter or getter for it.
     */
    @Bindable
    protected String title;
    /**
     * The last response handed to setData. It is null before any call or after setData(null), and
     * getData reads it back.
     */
    @Bindable
    protected ForYouResponse data;

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final PitcherTextView availOfferText;
    @NonNull
    public final ImageView cardView;
    @NonNull
    public final ConstraintLayout offerImageContainer;
    @NonNull
    public final RecyclerView outletsRecycler;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final View placeView1;
    @NonNull
    public final View placeView;
    @NonNull
    public final FrameLayout progressBar;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView offerNameText;
    @NonNull
    public final TextView offerNameLabel;
    @NonNull
    public final View shadowTop;

    /**
     * Each view argument comes from the subclass's view lookup and is kept as a final public field
     * for callers. The 0 passed up tells the base binding there are no observable fields to watch,
     * so subclasses have no field changes to handle.
     */
    protected ForYouBaseBinding(DataBindingComponent bindingComponent, View root,
                                AppBarLayout appBar, PitcherTextView availOfferText, ImageView cardView,
                                ConstraintLayout offerImageContainer, RecyclerView outletsRecycler,
                                CoordinatorLayout coordinatorRoot, View placeView1, View placeView,
                                FrameLayout progressBar, TextView descriptionText, Toolbar toolbar,
                                CollapsingToolbarLayout toolbarLayout, TextView offerNameText,
                                TextView offerNameLabel, View shadowTop) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.availOfferText = availOfferText;
        this.cardView = cardView;
        this.offerImageContainer = offerImageContainer;
        this.outletsRecycler = outletsRecycler;
        this.coordinatorRoot = coordinatorRoot;
        this.placeView1 = placeView1;
        this.placeView = placeView;
        this.progressBar = progressBar;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.offerNameText = offerNameText;
        this.offerNameLabel = offerNameLabel;
        this.shadowTop = shadowTop;
    }

    /**
     * ForYouBinding2's version stores the value, marks the data bit dirty, notifies listeners and
     * requests a rebind. Callers should go through this setter rather than write the field, or no
     * bind pass follows.
     */
    public abstract void setData(@Nullable ForYouResponse Data);

    /**
     * Returns the stored reference as it is; null is a normal result before any data arrives.
     */
    @Nullable
    public ForYouResponse getData() {
        return data;
    }

}
