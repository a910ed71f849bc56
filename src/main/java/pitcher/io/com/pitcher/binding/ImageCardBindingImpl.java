/*
 * Binds an image card: the URL and the subtitle both feed one call,
 * BindingAdapters.loadImageByName, on the card's ImageView. Each setter marks its own bit (0x1 for
 * the URL, 0x2 for the subtitle), and invalidateAll sets 0x4. executeBindings tests all three bits
 * together, so any change reloads the image with both current values.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBindingImpl extends ImageCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are listed by id; both mapped views, the FrameLayout and the ImageView, come
        // from the layout's binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.ImageView imageView;

    public ImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 for the FrameLayout root and 1 for the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        // Clears the mapping tags on both views once they are stored.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // If both setters run before the pending pass, their bits combine and the image loads
            // once with both values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String subtitle = this.subtitle;
        // 0x7 means any of the three bits; there is no separate path for each value, so a subtitle
        // change alone also reloads the image.
        if ((dirtyFlags & 0x7L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.loadImageByName(this.imageView, imageUrl, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable fields are watched.
        return false;
    }

}
