/*
 * Binds a title string to an icon image inside a linear layout by passing it to
 * BindingAdapters.loadImage together with a placeholder drawable. setTitle and setVariable store
 * the value and set bit 0, and invalidateAll sets bit 1. executeBindings snapshots and clears the
 * flags under the lock, then loads the image when either bit is set. The view fields and mTitle
 * come from the ImageTextBinding superclass, which receives the two views mapped by the
 * constructor.
 */
package pitcher.io.com.pitcher.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.util.BindingAdapters;

public final class ImageLinearLayoutBindingImpl extends ImageTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0: title changed, bit 1: full rebind requested.
    private long mDirtyFlags = -1L;

    public ImageLinearLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots are mapped: index 0 is the root LinearLayout and index 1 the ImageView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageLinearLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (ImageView) bindings[1]);
        this.labelLayout.setTag(null);
        this.iconImage.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        // A title change (flags 1) and a full rebind (flags 2) both pass mask 3, so either one
        // runs the image load; the placeholder is looked up from the image view's resources on
        // each such pass.
        if ((dirtyFlags & 3L) != 0L) {
            Drawable placeholder = getDrawableFromResource(this.iconImage, 2131231026);
            BindingAdapters.loadImage(this.iconImage, title, placeholder, false, false);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        // Id 22 is the same id notified in setTitle; any other id returns false.
        if (22 == variableId) {
            this.setTitle(String.class.cast(variable));
            return true;
        }
        return false;
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
}
