/*
 * Holds the home screen's views and its two bindable variables for subclasses such as
 * HomeFragmentBinding2. The subclass passes in views taken from its binding slots and implements
 * both setters. The getters here simply return whatever a setter last stored.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pitcher.io.com.pitcher.custom.PitcherTabLayout;
import pitcher.io.com.pitcher.home.model.foryou.Response;

public abstract class HomeTabsBase extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView exploreText;
    @NonNull
    public final ImageView trendingImage;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final PitcherTabLayout tabLayout;
    @NonNull
    public final TextView pitcherText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final View backgroundView;
    /**
     * Protected so that subclass setters can write it directly before raising their dirty bit. It
     * stays null until setViewModel is called.
     */
    @Bindable
    protected pitcher.io.com.pitcher.home.callback.ForYouCallbacks viewModel;
    /**
     * Null until setResponse is called. Subclasses may pass the null value on to their binding
     * adapters.
     */
    @Bindable
    protected Response response;

    /**
     * The views are declared non-null. A subclass must pass them in exactly this parameter order,
     * since several share a type and would not be caught by the compiler if swapped.
     */
    protected HomeTabsBase(DataBindingComponent bindingComponent, View root_, ViewPager pager,
        TextView exploreText, ImageView trendingImage, CardView cardOne,
        CardView cardTwo, PitcherTabLayout tabLayout, TextView pitcherText,
        TextView subtitleText, TextView captionText, CardView cardThree,
        TextView titleLabel, View backgroundView) {
        // The third argument, 0, is the count of observable local fields; with none registered,
        // onFieldChange in a subclass receives nothing to handle.
        super(bindingComponent, root_, 0);
        this.pager = pager;
        this.exploreText = exploreText;
        this.trendingImage = trendingImage;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.tabLayout = tabLayout;
        this.pitcherText = pitcherText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.cardThree = cardThree;
        this.titleLabel = titleLabel;
        this.backgroundView = backgroundView;
    }

    /**
     * Implementations are expected to store the value and also schedule a rebind, as
     * HomeFragmentBinding2 does.
     */
    public abstract void setViewModel(@Nullable pitcher.io.com.pitcher.home.callback.ForYouCallbacks viewModel);

    @Nullable
    public pitcher.io.com.pitcher.home.callback.ForYouCallbacks getViewModel() {
        return viewModel;
    }
    public abstract void setResponse(@Nullable Response response);

    @Nullable
    public Response getResponse() {
        return response;
    }
}
