/*
 * Concrete binding for a code-verification screen driven by a LoginViewModel. It maps seven child
 * views by id into a ten-slot array, keeps the ScrollView root, and passes the rest to
 * LoginBinding3. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads loginType and mobileLogin and passes them to
 * BindingAdapters.setSelectedState on backImage and setOtpHint on subtitleText.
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
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.login.di.LoginViewModel;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class VerifyCodeBinding extends LoginBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slots 1 and 2 have no id entry and are filled from binding tags. backImage and subtitleText
     * are the views whose tags the constructor clears and that executeBindings writes to.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.img_back_button, 4);
        viewIdMap.put(R.id.txt_verification, 5);
        viewIdMap.put(R.id.txt_enter_code, 6);
        viewIdMap.put(R.id.txt_continue, 7);
        viewIdMap.put(R.id.progressBar, 8);
        viewIdMap.put(R.id.resend_code, 9);
    }


    /**
     * Holds two bits: 0x1 after setViewModel and 0x2 after invalidateAll. It is -1 until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollRoot;

    public VerifyCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.ProgressBar) bindings[8], (PitcherTextView) bindings[9], (PitcherTextView) bindings[2], (PitcherTextView) bindings[7], (android.widget.EditText) bindings[6], (PitcherTextView) bindings[5], (android.view.View) bindings[3]
        );
        this.backImage.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same id that setViewModel passes to notifyPropertyChanged. Other ids return false
        // without touching viewModel.
        if (26 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // viewModel is the inherited field that executeBindings reads. null is allowed and yields
        // a null loginType and mobileLogin false.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setViewModel
            // from being lost. Its bit lands on the cleared field and schedules another pass.
            this.dirtyFlags = 0;
        }

	        String viewModelLoginType = null;
	        boolean viewModelMobileLogin = false;
	        LoginViewModel viewModel = this.viewModel;

        // Example: a binding built and then given a model has flags 0x3. The mask matches, so both
        // fields are read and both adapters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                    // read viewModel.mobileLogin
                    viewModelMobileLogin = viewModel.mobileLogin;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setSelectedState(this.backImage, viewModelMobileLogin);
            BindingAdapters.setOtpHint(this.subtitleText, viewModelMobileLogin, viewModelLoginType);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
