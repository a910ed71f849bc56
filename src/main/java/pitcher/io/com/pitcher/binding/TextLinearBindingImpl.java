/*
 * Shows the text variable in a PitcherTextView that sits inside a LinearLayout root. Setting text
 * marks dirty bit 0 and invalidateAll marks bit 1. executeBindings consumes the flags under the
 * lock and updates the text view when either bit is present, and hasPendingBindings reads the same
 * flags. The root layout is held as a field, and in this class it is used only to clear its tag.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class TextLinearBindingImpl extends TextLinearBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout linearLayout;
    private long mDirtyFlags;

    public TextLinearBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots are mapped: index 0 is the LinearLayout root and index 1 is the text view
        // passed to the superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private TextLinearBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (PitcherTextView) bindings[1]);
        // The -1 set here is overwritten at once by invalidateAll, which leaves only bit 1 pending
        // for the first pass.
        this.mDirtyFlags = -1L;
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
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
        // Mask 3 accepts both a text change and a full rebind, so one pass covers either case;
        // with no bits set the view is left unchanged.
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
        // Id 5 matches the id notified by setText; any other id returns false.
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
