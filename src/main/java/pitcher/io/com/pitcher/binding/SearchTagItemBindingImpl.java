/*
 * Shows a tag's name in a text view and forwards clicks on it to a SearchListener. setTagsItem and
 * setHandler store their values and set dirty bits 0 and 1, and invalidateAll sets bit 2.
 * executeBindings refreshes the text and, on a full rebind, attaches the one ClickListener built
 * in the constructor. Clicks reach onClick through the ClickCallback interface, which reads the
 * current tag and handler when the click happens.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.search.listener.SearchListener;
import pitcher.io.com.pitcher.search.model.TagsItem;

public final class SearchTagItemBindingImpl extends SearchTagItemBinding implements ClickListener.ClickCallback {
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: tagsItem changed, bit 1: handler changed, bit 2: full rebind requested.
    private long mDirtyFlags = -1L;

    public SearchTagItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SearchTagItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (PitcherTextView) bindings[0]);
        this.textView.setTag(null);
        this.setRootTag(view);
        // One listener is created per binding with source id 1, and executeBindings attaches this
        // same instance on every full rebind.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TagsItem tagsItem = this.tagsItem;
        String name = null;
        // Mask 5 covers bits 0 and 2, so the name is read on a tag change (flags 1) or a full
        // rebind (flags 4) but not on a handler change (flags 2, since 2 & 5 = 0); a null tag
        // leaves name null and clears the text.
        if ((dirtyFlags & 5L) != 0L && tagsItem != null) {
            name = tagsItem.getName();
        }
        if ((5L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, name);
        }
        // The listener is attached only on a full rebind; a later setHandler needs no reattachment
        // because onClick reads the handler field at click time.
        if ((dirtyFlags & 4L) != 0L) {
            this.textView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            this.setTagsItem(TagsItem.class.cast(variable));
            return true;
        }
        if (8 == variableId) {
            this.setHandler(SearchListener.class.cast(variable));
            return true;
        }
        return false;
    }

    @Override
    public final void setTagsItem(@Nullable TagsItem tagsItem) {
        this.tagsItem = tagsItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setHandler(@Nullable SearchListener handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * sourceId is not consulted, since there is only one clickable view. With no handler the click
     * is dropped, while a null tagsItem is still passed on to onTagClick.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        TagsItem tagsItem = this.tagsItem;
        SearchListener handler = this.handler;
        boolean hasHandler = handler != null;
        if (!hasHandler) {
            return;
        }
        handler.onTagClick(view, tagsItem);
    }
}
