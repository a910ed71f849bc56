/*
 * Holds references to the views of a featured-item layout (a root, poster and logo images, and
 * four text views) and two bindable values, a title string and a FeaturedItem. Setting these
 * values is left to subclasses. The getters only return whatever a subclass last stored, which is
 * null until then.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.explore.FeaturedItem;

public abstract class FeaturedItemBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setTitle and read back by getTitle.
     */
    @Bindable
    protected String title;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final PitcherTextView titleText;

    @NonNull
    public final PitcherTextView subtitleText;

    @NonNull
    public final PitcherTextView descriptionText;

    @NonNull
    public final PitcherTextView footerText;
    /**
     * A second bindable value, independent of title, stored by a subclass's setItem.
     */
    @Bindable
    protected FeaturedItem item;

    protected FeaturedItemBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ConstraintLayout rootLayout,
            ImageView posterImage,
            ImageView logoImage,
            PitcherTextView titleText,
            PitcherTextView subtitleText,
            PitcherTextView descriptionText,
            PitcherTextView footerText) {
        // 0 observable-field slots, so this class does not observe changes inside a FeaturedItem.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    public abstract void setItem(@Nullable FeaturedItem item);

    @Nullable
    public FeaturedItem getItem() {
        return item;
    }
}
