/*
 * Abstract binding for one search tag row, holding a single PitcherTextView and two bindable
 * values: the TagsItem to show and a SearchListener to notify. Each value has an abstract setter,
 * which the subclass implements to store it and rebind, and a getter that returns the stored
 * value, null until set.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.search.listener.SearchListener;
import pitcher.io.com.pitcher.search.model.TagsItem;

public abstract class SearchTagItemBinding extends ViewDataBinding {
    @Bindable
    protected SearchListener handler;
    @Bindable
    protected TagsItem tagsItem;
    @NonNull
    public final PitcherTextView textView;

    protected SearchTagItemBinding(DataBindingComponent dataBindingComponent, View view, PitcherTextView pitcherTextView) {
        super(dataBindingComponent, view, 0);
        this.textView = pitcherTextView;
    }

    public abstract void setHandler(@Nullable SearchListener handler);

    @Nullable
    public SearchListener getHandler() {
        return handler;
    }

    public abstract void setTagsItem(@Nullable TagsItem tagsItem);

    @Nullable
    public TagsItem getTagsItem() {
        return tagsItem;
    }
}
