/*
 * Concrete binding for a one-time-code screen with an email line. It looks up ten child views by
 * id into an eleven-slot array, keeps the ScrollView root from slot 0, and forwards the rest to
 * the base constructor. A ProfileViewModel given through setVariable is stored in item.
 * executeBindings updates no views and only resets the dirty flag that invalidateAll raised.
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
import pitcher.io.com.pitcher.profile.di.ProfileViewModel;

public final class OtpBinding extends AbstractOtpBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The constructor's casts depend on these indices. For example, txt_enter_otp_code at 7
     * becomes codeInput, and view at 1 becomes rootDivider.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.img_back_button, 2);
        viewIdMap.put(R.id.txt_verification, 3);
        viewIdMap.put(R.id.image, 4);
        viewIdMap.put(R.id.text, 5);
        viewIdMap.put(R.id.text_email, 6);
        viewIdMap.put(R.id.txt_enter_otp_code, 7);
        viewIdMap.put(R.id.txt_continue, 8);
        viewIdMap.put(R.id.resend_code_mail, 9);
        viewIdMap.put(R.id.progressBar, 10);
    }

    @NonNull
    private final ScrollView scrollRoot;
    private long dirtyFlags = -1L;

    public OtpBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, includedLayouts, viewIdMap));
    }

    private OtpBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[10], (PitcherTextView) bindings[9], (PitcherTextView) bindings[5], (PitcherTextView) bindings[6], (PitcherTextView) bindings[8], (android.widget.EditText) bindings[7], (PitcherTextView) bindings[3], (android.view.View) bindings[1]);
        this.scrollRoot = (ScrollView) bindings[0];
        // Clears the layout tag on the ScrollView root. setRootTag then attaches this binding to
        // the root so the binding can be found from the view.
        this.scrollRoot.setTag(null);
        setRootTag(_root);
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
        // Only this id is accepted. For any other id the method returns false and item keeps its
        // value; null is stored as given.
        if (25 == variableId) {
            item = (ProfileViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
