/*
 * Binds an offers row: the index picks the root layout's background by its parity, and the title
 * fills the title view. Bits 0x1 (index), 0x2 (title) and 0x4 (invalidate all) are set under the
 * object lock by the setters and invalidateAll. executeBindings takes them and updates the
 * background only when the index or a full invalidation is pending, and the title only when the
 * title or a full invalidation is pending.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class OffersBindingImpl extends OffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the subtitle and the RecyclerView are listed; slots 0 and 1, the root and the
        // title, come from binding tags.
        sViewsWithIds.put(R.id.txt_sub_title, 2);
        sViewsWithIds.put(R.id.recycler_view_offers, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the two views this class writes to.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, so a full invalidation sets both the background and
                // the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (29 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.index = Index;
        synchronized(this) {
            // 0x1 is only in mask 0x5, so a new index redraws the background but not the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x2 is only in mask 0x6, so a new title leaves the background alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so setter calls made during the pass
            // carry over to the next one.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableBgAllOffersItemRootLayoutAndroidDrawableBgWhite = null;
        java.lang.Integer index = this.index;
        java.lang.String title = this.title;
        // safeUnbox turns a null index into 0, so a row with no index counts as even. For example,
        // index 3 gives 3 % 2 == 1, which is odd, and index -1 gives -1 in Java, also odd.
        if ((dirtyFlags & 0x5L) != 0) {
            // even rows get the white background, odd rows the offer item background
            boolean indexIsEven = ViewDataBinding.safeUnbox(index) % 2 == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(indexIsEven) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The drawable is looked up through the root layout's resources on each such pass;
                // it is not cached.
                rootLayoutAndroidDrawableBgAllOffersItemRootLayoutAndroidDrawableBgWhite = getDrawableFromResource(rootLayout, indexIsEven ? R.drawable.bg_white : R.drawable.bg_all_offers_item);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableBgAllOffersItemRootLayoutAndroidDrawableBgWhite);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title is passed through, which leaves the title view with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): index is odd
        flag 4 (0x10L): index is even
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable fields are watched.
        return false;
    }
}
