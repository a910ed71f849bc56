/*
 * Declares the home screen's views and the FeaturedCallbacks handler they report to. The views are
 * the deals title, tab strip and pager, the see-all text, the latest list and the trending title.
 * HomeFragmentBindingImpl wires the see-all click to that handler. There is no getter here, so
 * callers keep their own reference to the handler.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import pitcher.io.com.pitcher.custom.PitcherTabLayout;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.callback.FeaturedCallbacks;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final PitcherTextView dealsText;

    @NonNull
    public final PitcherTabLayout dealsPagerTab;

    @NonNull
    public final PitcherTextView seeAllText;

    @NonNull
    public final ViewPager dealsViewPager;

    @NonNull
    public final RecyclerView latestRecyclerView;

    @NonNull
    public final PitcherTextView trendingPlacesText;

    /**
     * Read at click time by HomeFragmentBindingImpl.onClick. It may be null, in which case clicks
     * do nothing.
     */
    @Bindable
    protected FeaturedCallbacks handler;

    /**
     * The 0 means this binding tracks no observable fields.
     */
    protected HomeFragmentBinding(DataBindingComponent _bindingComponent, View _root, PitcherTextView dealsText, PitcherTabLayout dealsPagerTab, PitcherTextView seeAllText, ViewPager dealsViewPager, RecyclerView latestRecyclerView, PitcherTextView trendingPlacesText) {
        super(_bindingComponent, _root, 0);
        this.dealsText = dealsText;
        this.dealsPagerTab = dealsPagerTab;
        this.seeAllText = seeAllText;
        this.dealsViewPager = dealsViewPager;
        this.latestRecyclerView = latestRecyclerView;
        this.trendingPlacesText = trendingPlacesText;
    }

    public abstract void setHomeHandler(@Nullable FeaturedCallbacks handler);

}
