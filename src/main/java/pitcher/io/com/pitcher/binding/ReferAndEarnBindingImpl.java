/*
 * Concrete binding for the refer-and-earn layout: it locates its views in eleven slots and, on
 * each full refresh, copies the refer code from UserSession into refreCodeLabel. Nothing is
 * observed, so the label changes only when invalidateAll runs again and the framework executes
 * bindings. Because of this, a maintainer who changes the stored code must call invalidateAll to
 * have it shown.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ReferAndEarnBindingImpl extends ReferAndEarnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-mapped views take slots 2 to 10. Slot 1, refreCodeLabel, has no id entry, and its tag is
    // cleared in the constructor along with the root's.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.view, 2);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.img_back_refer_and_earn, 3);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_verification, 4);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.view_container, 5);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.image, 6);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.refer_intro_label, 7);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.label_referal_code, 8);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_copy_code, 9);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_send_invitation, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ReferAndEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ReferAndEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: for example,
    // imgReferAndEarn takes slot 3, the view with id img_back_refer_and_earn, and imageView16
    // takes slot 6.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[10]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreCodeLabel.setTag(null);
    setRootTag(root);
    // Sets the only dirty bit so the first pass fills in the refer code.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag and means reload the refer code.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored, and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so a refresh requested while binding is running
    // survives to the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userReferCode = null;

    // The refer code is read fresh from UserSession on each full refresh; if it returns null, null
    // is what reaches the label.
    if ((dirtyFlags & 0x1L) != 0) {
            // read pitcher.io.com.pitcher.util.UserSession.getUserReferCode()
            userReferCode = pitcher.io.com.pitcher.util.UserSession.getUserReferCode();
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The adapter leaves the view alone when the new text matches what it already shows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreCodeLabel, userReferCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
