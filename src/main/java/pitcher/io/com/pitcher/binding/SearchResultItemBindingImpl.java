/*
 * Binds a search result item and a click listener onto a row. The item's title, subtitle and image
 * fields flow into the text views and the image loader, and the whole row forwards clicks to the
 * listener. Setters set bits 0x1 for the item and 0x2 for the handler, and invalidateAll sets 0x4.
 * executeBindings clears the bits under a lock and writes only the views whose masks match.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchResultItemBindingImpl extends SearchResultItemBinding implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow image has no binding tag, so it is located by its id and stored in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_arrow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public SearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 thumbnail, 2 title, 3 subtitle, 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            );
        // The arrow is found by id rather than by tag, so it has no tag to clear.
        this.thumbnailImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first pass attaches it to the root layout.
        this.clickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; it matches both masks, 0x5 and 0x4, so text, image
                // and the click listener are all set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the item and id 8 is the handler; other ids return false.
        if (17 == variableId) {
            setSearchItem((pitcher.io.com.pitcher.search.model.BaseSearchResultItem) variable);
        }
        else if (8 == variableId) {
            setSearchHandler((pitcher.io.com.pitcher.search.listener.SearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchItem(@Nullable pitcher.io.com.pitcher.search.model.BaseSearchResultItem SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new item refreshes the thumbnail and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setSearchHandler(@Nullable pitcher.io.com.pitcher.search.listener.SearchListener SearchHandler) {
        this.mSearchHandler = SearchHandler;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new handler changes no view; onClick reads it live.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock so that setters running during the pass
            // queue a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.search.model.BaseSearchResultItem searchItem = mSearchItem;
        java.lang.String searchItemSubtitle = null;
        java.lang.String searchItemTitle = null;
        java.lang.String searchItemImageName = null;
        java.lang.String searchItemImageUrl = null;

        // Example: after setSearchItem the flags are 0x1, and 0x1 & 0x5 = 0x1, so the item is
        // read; 0x1 & 0x4 = 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, all four values stay null and are passed on as null.
                if (searchItem != null) {
                    // read searchItem.imageUrl
                    searchItemImageUrl = searchItem.getImageUrl();
                    // read searchItem.subtitle
                    searchItemSubtitle = searchItem.getSubtitle();
                    // read searchItem.title
                    searchItemTitle = searchItem.getTitle();
                    // read searchItem.imageName
                    searchItemImageName = searchItem.getImageName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The loader receives both the image URL and the image name.
            pitcher.io.com.pitcher.util.BindingAdapters.loadImageByName(this.thumbnailImage, searchItemImageUrl, searchItemImageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, searchItemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, searchItemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View clickedView) {
        // A null handler makes the click a no-op; otherwise the current item, possibly null, is
        // passed to onResultClick.
        pitcher.io.com.pitcher.search.model.BaseSearchResultItem searchItem = mSearchItem;
        boolean searchHandlerJavaLangObjectNull = false;
        pitcher.io.com.pitcher.search.listener.SearchListener searchHandler = mSearchHandler;



        searchHandlerJavaLangObjectNull = (searchHandler) != (null);
        if (searchHandlerJavaLangObjectNull) {


            searchHandler.onResultClick(searchItem);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports no change.
        return false;
    }
}
