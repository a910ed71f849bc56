/*
 * Binds the login screen: logo, connect text, a container holding Google and Facebook buttons,
 * email and password inputs, forgot-password, login and register texts, an image and a progress
 * bar, all passed to FragmentLoginBinding. It keeps no root field of its own. The scroll view in
 * slot 0 goes to the parent with the rest and is used afterwards as the inherited scrollRoot.
 * After mapping fourteen slots it marks itself dirty and requests a rebind, and a LoginViewModel
 * is accepted under variable id 26.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.login.di.LoginViewModel;

public final class LoginBinding2 extends FragmentLoginBinding  {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    
    /**
     * Thirteen ids at slots 1–13 plus the root at 0 give the count 14 in the mapBindings call.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.logo, 1);
        viewsWithIds.put(R.id.txt_connect, 2);
        viewsWithIds.put(R.id.social_login_container, 3);
        viewsWithIds.put(R.id.btn_google, 4);
        viewsWithIds.put(R.id.btn_facebook, 5);
        viewsWithIds.put(R.id.email, 6);
        viewsWithIds.put(R.id.password, 7);
        viewsWithIds.put(R.id.txt_forgot_password, 8);
        viewsWithIds.put(R.id.btn_login, 9);
        viewsWithIds.put(R.id.textView10, 10);
        viewsWithIds.put(R.id.register, 11);
        viewsWithIds.put(R.id.img_or, 12);
        viewsWithIds.put(R.id.progressBar, 13);
    }
        
    private long dirtyFlags = -1L;

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows FragmentLoginBinding's parameters, so the slot numbers jump around:
        // slot 5 comes first and slot 0 sixth.
        super(bindingComponent, root,
            (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (EditText) bindings[6]
            , (ImageView) bindings[12]
            , (ScrollView) bindings[0]
            , (ImageView) bindings[1]
            , (EditText) bindings[7]
            , (ProgressBar) bindings[13]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // scrollRoot is inherited and read only after the super call. Its tag is cleared before
        // setRootTag tags root with this binding.
        this.scrollRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x2, so hasPendingBindings reports true until
                // executeBindings sets 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is consumed; other ids return false and store nothing.
        if (26 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Writes the inherited viewModel field; no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
