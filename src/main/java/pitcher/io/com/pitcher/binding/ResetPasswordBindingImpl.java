/*
 * Binds the password reset layout in two steps. mapBindings fills a nine-slot array, with the root
 * ScrollView in slot 0 and the eight views named in sViewsWithIds in slots 1 to 8. The constructor
 * then hands those views to ResetPasswordBinding. After construction only the dirty flag changes:
 * invalidateAll sets it, and executeBindings clears it without writing anything to the views.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.login.di.LoginViewModel;

public final class ResetPasswordBindingImpl extends ResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts below. For example, R.id.view is slot 1 and
        // becomes overlay, and R.id.txt_reset_password is slot 3 and becomes resetPassword.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_reset_password, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.txt_enter_new_password, 5);
        sViewsWithIds.put(R.id.txt_confirm_new_password, 6);
        sViewsWithIds.put(R.id.txt_continue_reset, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    @NonNull
    private final ScrollView rootView;

    public ResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ResetPasswordBinding's parameters. Slots 6 and 5 are both EditText and
        // slots 7 and 3 are both PitcherTextView, so swapping either pair throws nothing but wires
        // the wrong fields.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // This cast requires the layout root to be a ScrollView.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, replacing the all-ones starting value, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the view model variable
        if (26 == variableId) {
            // Unknown ids return false. A value that is not a LoginViewModel throws
            // ClassCastException.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Only stores the value. Because no bit is set and no rebind is requested, changing the
        // view model leaves hasPendingBindings unchanged.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
