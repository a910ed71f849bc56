/*
 * Gives typed access to a search result row with an arrow icon, a thumbnail, a title and a
 * subtitle. It holds two bindable values: the result item shown in the row and the listener that
 * handles clicks. A subclass implements both setters, while the getters return whatever was last
 * assigned, which can be null.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView subtitleText;
    @NonNull
    public final pitcher.io.com.pitcher.custom.PitcherTextView titleText;
    /**
     * Read when the row is clicked, so replacing it takes effect on the next click without
     * redrawing any view.
     */
    @Bindable
    protected pitcher.io.com.pitcher.search.listener.SearchListener mSearchHandler;
    /**
     * Source of the thumbnail, title and subtitle; a null item leaves those fields unset or blank.
     */
    @Bindable
    protected pitcher.io.com.pitcher.search.model.BaseSearchResultItem mSearchItem;


    protected SearchResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
        , android.widget.ImageView imgArrow
        , android.widget.ImageView thumbnailImage
        , pitcher.io.com.pitcher.custom.PitcherTextView subtitleText
        , pitcher.io.com.pitcher.custom.PitcherTextView titleText
        ) {
        // No observable local fields are registered, so only setters can trigger a rebind.
        super(bindingComponent, root, 0);
        this.imgArrow = imgArrow;
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    /**
     * Implementations mark the binding dirty and request a rebind after storing the value.
     */
    public abstract void setSearchHandler(@Nullable pitcher.io.com.pitcher.search.listener.SearchListener SearchHandler);

    @Nullable
    public pitcher.io.com.pitcher.search.listener.SearchListener getSearchHandler() {
        return mSearchHandler;
    }
    public abstract void setSearchItem(@Nullable pitcher.io.com.pitcher.search.model.BaseSearchResultItem SearchItem);

    @Nullable
    public pitcher.io.com.pitcher.search.model.BaseSearchResultItem getSearchItem() {
        return mSearchItem;
    }
}
