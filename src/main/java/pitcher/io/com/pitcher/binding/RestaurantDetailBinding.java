/*
 * Exposes the views of a restaurant detail layout: an image, two containers, a recommendation
 * list, an image pager with tabs, and three texts. A subclass supplies each view. There are no
 * bindable values, and the 0 passed to the base means no observable fields are watched.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class RestaurantDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final PitcherTextView titleText;
    @NonNull
    public final PitcherTextView subtitleText;
    @NonNull
    public final PitcherTextView actionText;

    /**
     * The three texts come in title, subtitle, action order. RestaurantMenuBinding fills them from
     * view ids that differ from these names, so check its slot mapping before reordering.
     */
    protected RestaurantDetailBinding(
            DataBindingComponent bindingComponent, View root, ImageView imageView,
            ConstraintLayout constraintContainer, LinearLayout linearContainer, RecyclerView recyclerView,
            ViewPager imagePager, TabLayout tabLayout, PitcherTextView titleText,
            PitcherTextView subtitleText, PitcherTextView actionText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.constraintContainer = constraintContainer;
        this.linearContainer = linearContainer;
        this.recyclerView = recyclerView;
        this.imagePager = imagePager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
