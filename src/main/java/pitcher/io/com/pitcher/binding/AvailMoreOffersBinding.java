/*
 * Binds a card layout holding a dismiss icon, a title text and a recycler list, and exposes those
 * three views through the parent RecyclerTextBinding. The public constructor maps the view tree
 * into a four-slot array. The private one hands slots 1–3 to the parent, keeps slot 0 as the card
 * root, and then marks the binding dirty so a first rebind is requested.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class AvailMoreOffersBinding extends RecyclerTextBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 holds the root,
   * so the ids start at 1.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.img_dismiss_icon, 1);
    viewsWithIds.put(R.id.txt_avail_more_offers, 2);
    viewsWithIds.put(R.id.avail_more_recycler, 3);
  }

  @NonNull
  private final CardView rootView;

  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x1.
   * executeBindings resets it to 0, and that zero is what hasPendingBindings checks.
   */
  private long dirtyFlags = -1L;

  public AvailMoreOffersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 must be one more than the highest slot in viewsWithIds (3), which leaves room
    // for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private AvailMoreOffersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (ImageView) bindings[1]
        , (PitcherTextView) bindings[2]
        );
    this.rootView = (CardView) bindings[0];
    // Clears the root card's tag. setRootTag then records this binding on root so the binding can
    // be found from the view.
    this.rootView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
