/*
 * Binds a section header for unlocked offers: its only job is to make the see-all text trigger a
 * reload on an OfferActionListener. Setting the presenter marks bit 0x1 but changes no view. The
 * single full-invalidation bit 0x2 attaches the click listener once. onClick reads the presenter
 * at click time and calls onReload.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class ItemPitchersPlusUnlockedOffersContainerBinding extends OffersSectionBinding implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      // The title and the recycler are found by view id in slots 2 and 3. Slot 0 is the root and
      // slot 1 is seeAllText.
      sViewsWithIds.put(R.id.txt_title, 2);
      sViewsWithIds.put(R.id.recycler_view_offers, 3);
  }
  // bits of the bindings that still have to be re-evaluated
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mClickListener;

  public ItemPitchersPlusUnlockedOffersContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots in total, cast in the private constructor in the order recycler, see-all text,
    // title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPitchersPlusUnlockedOffersContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
      );
    // The root layout is not a superclass field, so it is kept here and only its tag is cleared.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.seeAllText.setTag(null);
    setRootTag(root);
    // listeners
    mClickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, so full invalidation is what attaches the
        // listener.
        mDirtyFlags = 0x2L;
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
    // Only id 8 is accepted; any other id returns false.
    boolean variableSet = true;
    // variable id 8 = presenter
    if (8 == variableId) {
      setPresenter((pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPresenter(@Nullable pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings, so a presenter change updates no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

        // Only the click listener is set; this binding writes nothing into titleText or
        // recyclerView.
        this.seeAllText.setOnClickListener(mClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int id, android.view.View view) {
    // presenter
    pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener presenter = mPresenter;
    // presenter != null
    boolean hasPresenter = false;

    hasPresenter = (presenter) != (null);
    // A click with no presenter set does nothing.
    if (hasPresenter) {
        presenter.onReload();
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
