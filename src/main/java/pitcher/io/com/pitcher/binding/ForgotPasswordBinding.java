/*
 * Binds the forgot-password screen, a scroll container whose children include a close icon, an
 * image, prompt texts, an email input, a continue text and a progress bar, all handed to the
 * parent LoginBinding. Construction maps the views into a nine-slot array, passes slots 1–8 to the
 * parent in its parameter order, keeps slot 0 as the scroll root and requests a first rebind. Its
 * only variable is a LoginViewModel, accepted through setVariable under id 26 or through
 * setViewModel directly.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.login.di.LoginViewModel;

public final class ForgotPasswordBinding extends LoginBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    
    /**
     * The slot numbers are the indices the private constructor reads back. A view added to the
     * layout needs a new entry here and a larger count in the mapBindings call.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view, 1);
        viewsWithIds.put(R.id.img_close, 2);
        viewsWithIds.put(R.id.txt_forgot_password, 3);
        viewsWithIds.put(R.id.image, 4);
        viewsWithIds.put(R.id.text_enter, 5);
        viewsWithIds.put(R.id.txt_email, 6);
        viewsWithIds.put(R.id.txt_continue, 7);
        viewsWithIds.put(R.id.progressBar, 8);
    }
    
    @NonNull
    private final ScrollView scrollRoot;

    private long dirtyFlags = -1L;

    public ForgotPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 4 goes first and
        // slot 1 last. Each cast must match the view's real class in the layout, or a
        // ClassCastException is thrown during construction.
        super(bindingComponent, root,
            (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[8]
            , (PitcherTextView) bindings[5]
            , (PitcherTextView) bindings[7]
            , (EditText) bindings[6]
            , (PitcherTextView) bindings[3]
            , (View) bindings[1]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 as the pending marker. Any nonzero value makes hasPendingBindings
                // return true.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the instance lock, the same lock invalidateAll and
            // executeBindings take when writing it, so the check sees a consistent value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than 26 returns false and stores nothing. A wrong object type under id 26
        // fails with a ClassCastException.
        boolean variableSet = true;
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
        // Stores into the inherited mViewModel field only. No rebind is requested by this call.
        this.mViewModel = ViewModel;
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
