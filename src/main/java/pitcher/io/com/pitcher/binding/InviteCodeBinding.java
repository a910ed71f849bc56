/*
 * Binds the invite-code screen under a scroll root. The public constructor maps ten slots from the
 * view tree. The private one feeds slots 1–9 to InviteCodeBaseBinding in its parameter order,
 * keeps slot 0 as scrollRoot, then marks itself dirty and requests a rebind. A LoginViewModel
 * arrives through setVariable with id 26 or through setViewModel, and executeBindings only clears
 * the dirty flags.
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

public final class InviteCodeBinding extends InviteCodeBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Nine ids sit at slots 1–9; with the root at 0, this fixes the array size of 10 passed to
   * mapBindings.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.txt_forgot_password, 1);
    viewsWithIds.put(R.id.iv_invite_code, 2);
    viewsWithIds.put(R.id.tv_invite_description, 3);
    viewsWithIds.put(R.id.et_enter_code, 4);
    viewsWithIds.put(R.id.img_correct_code, 5);
    viewsWithIds.put(R.id.tv_error_notify, 6);
    viewsWithIds.put(R.id.tv_confirm, 7);
    viewsWithIds.put(R.id.txt_skip, 8);
    viewsWithIds.put(R.id.progressBar, 9);
  }

  @NonNull
  private final ScrollView scrollRoot;

  private long dirtyFlags = -1L;

  public InviteCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  private InviteCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (et_enter_code) goes first as codeInput and slot 1 (txt_forgot_password) eighth as
    // forgotPasswordText. This follows the base constructor's order rather than the slot numbers.
    super(bindingComponent, root, (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[9]
        , (PitcherTextView) bindings[7]
        , (PitcherTextView) bindings[6]
        , (PitcherTextView) bindings[3]
        , (PitcherTextView) bindings[1]
        , (PitcherTextView) bindings[8]
        );
    this.scrollRoot = (ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Marks bit 0x2 as pending, replacing the initial -1 set on the field.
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
    // Any other id leaves the view model untouched and returns false.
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
    // Writes the protected base field directly. Nothing is rebound by this call.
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
