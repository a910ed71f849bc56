/*
 * Concrete binding for a mobile one-time-code screen. It finds ten child views by id into an
 * eleven-slot array, with the ScrollView root at slot 0, and passes them to the base constructor
 * in its parameter order. setVariable accepts one variable id and stores the ProfileViewModel in
 * item. executeBindings writes nothing to the views; it only sets the dirty flag that
 * invalidateAll raised back to zero.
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

public final class MobileOtpBinding extends AbstractMobileOtpBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The constructor's casts read these slot numbers. For example, edit_txt_enter_code_mobile at
     * 7 becomes codeInput, and progressBarContainer at 10 becomes progressBar.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view, 1);
        viewIdMap.put(R.id.img_back_mobile, 2);
        viewIdMap.put(R.id.txt_verification, 3);
        viewIdMap.put(R.id.image, 4);
        viewIdMap.put(R.id.text, 5);
        viewIdMap.put(R.id.text_email, 6);
        viewIdMap.put(R.id.edit_txt_enter_code_mobile, 7);
        viewIdMap.put(R.id.txt_continue_mobile, 8);
        viewIdMap.put(R.id.resend_code_mobile, 9);
        viewIdMap.put(R.id.progressBarContainer, 10);
    }

    @NonNull
    private final ScrollView scrollRoot;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x2, and
     * executeBindings returns it to 0.
     */
    private long dirtyFlags = -1L;

    public MobileOtpBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, includedLayouts, viewIdMap));
    }

    private MobileOtpBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (android.widget.EditText) bindings[7], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[10], (PitcherTextView) bindings[9], (PitcherTextView) bindings[5], (PitcherTextView) bindings[6], (PitcherTextView) bindings[8], (PitcherTextView) bindings[3], (android.view.View) bindings[1]);
        this.scrollRoot = (ScrollView) bindings[0];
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
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves item unchanged. For this id, null is stored as
        // given, and a value that is not a ProfileViewModel throws ClassCastException.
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
