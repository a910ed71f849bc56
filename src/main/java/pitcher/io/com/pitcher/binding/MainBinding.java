/*
 * Binds the main screen layout, whose root ConstraintLayout doubles as the base class's container
 * field. Three slots are mapped (root, home fragment frame and bottom navigation) and passed in
 * that order to MainBaseBinding. The constructor then marks itself dirty and requests a rebind.
 * There are no variables, so setVariable only returns true and executeBindings only clears the
 * flags.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pitcher.io.com.pitcher.R;

public final class MainBinding extends MainBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fragment_home, 1);
    viewsWithIds.put(R.id.navigation, 2);
  }

  private long dirtyFlags = -1L;

  public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two ids plus the root give the slot count 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[1]
        , (BottomNavigationView) bindings[2]
        );
    // container is the root from slot 0. Its tag is cleared, and root is then tagged with this
    // binding.
    this.container.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // Replaces the initial -1 with 0x1, so hasPendingBindings stays true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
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
        return variableSet;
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
