/*
 * Holds references to the views of the explore screen: a toolbar, a pager, the root layout, a
 * search button, a title, a snackbar container and a tab layout. It has no bindable variables.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ExploreBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar exploreToolbar;

    @NonNull
    public final ViewPager explorePager;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CoordinatorLayout snackbarView;

    @NonNull
    public final TabLayout tabLayout;

    protected ExploreBinding(DataBindingComponent _bindingComponent, View _root, Toolbar exploreToolbar,
                             ViewPager explorePager, ConstraintLayout rootLayout, ImageView searchButton, TextView titleView,
                             CoordinatorLayout snackbarView, TabLayout tabLayout) {

        // 0 observable-field slots, so this binding watches no observable objects and field-change
        // callbacks have nothing to report.
        super(_bindingComponent, _root, 0);

        this.exploreToolbar = exploreToolbar;
        this.explorePager = explorePager;
        this.rootLayout = rootLayout;
        this.searchButton = searchButton;
        this.titleView = titleView;
        this.snackbarView = snackbarView;
        this.tabLayout = tabLayout;
    }

}
