/*
 * Binds the registration layout by collecting its views into an array of 14 slots, then handing
 * them to RegistrationBinding in constructor order. Slot 0 is the root ScrollView and slots 1 to
 * 13 are the views listed in sViewsWithIds. After that the dirty-flag field is the only mutable
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is set. No view property is written from the view model, so a bind pass only resets the
 * flags.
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

public final class RegistrationBindingImpl extends RegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the root and the ids listed
        // below.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
        // match the casts in the private constructor; for example, R.id.btn_register is slot 8 and
        // is passed as btnRegister.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.reg_txt_connect, 2);
        sViewsWithIds.put(R.id.social_login_container, 3);
        sViewsWithIds.put(R.id.reg_btn_google, 4);
        sViewsWithIds.put(R.id.reg_btn_facebook, 5);
        sViewsWithIds.put(R.id.full_name, 6);
        sViewsWithIds.put(R.id.reg_email, 7);
        sViewsWithIds.put(R.id.btn_register, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.reg_img_or, 11);
        sViewsWithIds.put(R.id.txt_email_error, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    @NonNull
    private final ScrollView rootView;

    public RegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RegistrationBinding's parameter order, not slot order. A wrong index
        // either throws ClassCastException or, for two slots of the same type such as 9 and 12,
        // silently wires the wrong view to a field.
        super(bindingComponent, root
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // This cast requires the layout's root to be a ScrollView.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty at once, so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones starting value of mDirtyFlags and is the only bit this
                // class ever sets.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes, so a flag set on another thread is seen.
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
        // 26 is the id of the view model variable
        if (26 == variableId) {
            // A value of another type throws ClassCastException. Any other id returns false,
            // telling the caller the variable is not part of this layout.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
