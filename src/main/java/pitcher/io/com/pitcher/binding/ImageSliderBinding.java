/*
 * Binds the image slider layout, whose root is a ConstraintLayout. The public constructor collects
 * five views through mapBindings. The private one passes the close icon, tab strip, title and
 * pager from slots 2, 4, 3 and 1 to ImageSliderBaseBinding and keeps slot 0 as the root. It then
 * flags itself dirty and requests a rebind.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class ImageSliderBinding extends ImageSliderBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewsWithIds;

  static {
    // Four ids at slots 1–4 plus the root at 0 give the count 5 passed to mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.vp_image_slider, 1);
    viewsWithIds.put(R.id.btn_close_img, 2);
    viewsWithIds.put(R.id.txt_title, 3);
    viewsWithIds.put(R.id.tl_image_slider, 4);
  }

  @NonNull
  private final ConstraintLayout rootView;

  private long dirtyFlags = -1L;

  public ImageSliderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  private ImageSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ; for example, the close icon is slot 2 but the first
    // view argument. Reordering either side requires keeping the other in step.
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TabLayout) bindings[4]
        , (PitcherTextView) bindings[3]
        , (ViewPager) bindings[1]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // After construction the flags go from -1 to 0x1, so hasPendingBindings is true until
            // executeBindings clears them.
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
