/*
 * Pushes the text variable into the single text view. setText, called directly or through
 * setVariable, stores the string and sets dirty bit 0, and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the lock and calls
 * TextViewBindingAdapter.setText if either bit is set. Because the flags are cleared before the
 * field is read, a setText that arrives during the pass marks the binding dirty again and is not
 * lost.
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

public final class SingleTextBindingImpl extends SingleTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public SingleTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot is mapped; slot 0 is the root, which is itself the text view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (PitcherTextView) bindings[0]);
        this.textView.setTag(null);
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
        String text = this.text;
        // For example, flags 2 after construction give 2 & 3 = 2, so the starting text, possibly
        // null, is applied.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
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
        // Id 5 is the only accepted id, the same one notified by setText.
        if (5 == variableId) {
            this.setText(String.class.cast(variable));
            return true;
        }
        return false;
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
}
