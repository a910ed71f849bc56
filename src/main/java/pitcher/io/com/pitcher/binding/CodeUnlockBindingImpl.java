/*
 * Connects the code-unlock layout to CodeUnlockBinding: the constructor finds the views, hands
 * them to the base class and schedules one rebind. No variables or observable fields take part, so
 * a rebind only clears the dirty flag.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class CodeUnlockBindingImpl extends CodeUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // ScrollView, which has no entry here and is read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.img_back_btn, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.text_enter_code, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.edit_text_code, 7);
        sViewsWithIds.put(R.id.tv_unlock_confirm, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public CodeUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 9, one entry per slot 0–8.
        // For example, the view with id edit_text_code lands in bindings[7], which becomes
        // editTextCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CodeUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root view.
        this.scrollView.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single invalidation bit.
                // hasPendingBindings then reports true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
