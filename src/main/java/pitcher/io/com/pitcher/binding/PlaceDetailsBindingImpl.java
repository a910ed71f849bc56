/*
 * Concrete binding for the place-details layout: it resolves 13 view slots from the inflated root,
 * then keeps a bit set of pending changes. When the framework runs executeBindings, it hands the
 * current place details to the included bottom-bar binding and flushes that binding. Setters and
 * field callbacks only set bits and request a rebind, so all view work happens in one pass. Bit
 * 0x1 marks a bottom-bar change, 0x2 a new place-details value and 0x8 a full refresh.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.common.model.NetworkError;

public final class PlaceDetailsBindingImpl extends PlaceDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes the bottom-bar layout, whose binding lands in slot 1; 13 is the
    // total slot count and matches the count passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[] {"lyt_details_bottom_bar"},
            new int[] {1},
            new int[] {pitcher.io.com.pitcher.R.layout.lyt_details_bottom_bar});
    // Views with ids occupy slots 2 to 12, and the constructor casts each slot to its field type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.main_content, 2);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.appbar, 3);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.collapsing_toolbar, 4);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.view_pager_backdrop, 5);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.view_backdrop_shadow_top, 6);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.view_backdrop_shadow_bottom, 7);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.tab_layout, 8);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.txt_place_name, 9);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.toolbar, 10);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.recycler_view_place_details, 11);
    sViewsWithIds.put(pitcher.io.com.pitcher.R.id.progressBar, 12);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public PlaceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PlaceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (pitcher.io.com.pitcher.binding.PlaceDetailsBinding3) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (pitcher.io.com.pitcher.custom.PitcherTabLayout) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    // The root's tag is cleared after mapping, and setRootTag then attaches this binding to root.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass pushes the initial place details, null until
    // set, into the bottom bar.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them in, because 0x8 alone already stands for a
        // full refresh.
        mDirtyFlags = 0x8L;
    }
    // The included binding is refreshed as well, so hasPendingBindings keeps reporting it until it
    // is flushed.
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the bottom bar counts as pending here, because executeBindings is what
    // flushes it.
    if (bottomBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 goes through the setter so the dirty bit and the notification happen. Id 16 is stored
    // directly, with no dirty bit and no rebind, and any other id returns false.
    if (8 == variableId) {
      setPlaceDetails((pitcher.io.com.pitcher.placedetails.view.PitcherOfferView) variable);
    }
    else if (16 == variableId) {
      mNetworkError = (NetworkError) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPlaceDetails(@Nullable pitcher.io.com.pitcher.placedetails.view.PitcherOfferView PlaceDetails) {
    this.mPlaceDetails = PlaceDetails;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Uses the same id that setVariable maps to this property.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes the same lifecycle.
    bottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the bottom-bar binding; every other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBar(fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBar(int fieldId) {
    // fieldId 0 is a whole-object change. Setting bit 0x1 and returning true lets the base class
    // schedule a rebind, but that bit alone does not re-send the view model in executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the lock, so changes that arrive while binding is running set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pitcher.io.com.pitcher.placedetails.view.PitcherOfferView placeDetails = mPlaceDetails;
    // 0xa is 0x2 | 0x8, meaning a new place-details value or a full refresh. Example: after
    // setPlaceDetails the flags are 0x2, and 0x2 & 0xa = 0x2, so the view model is re-sent; after
    // only a bottom-bar change, 0x1 & 0xa = 0, so it is not.
    if ((dirtyFlags & 0xaL) != 0) {
        this.bottomBar.setViewModel(placeDetails);
    }
    // Runs whatever the flags are, so pending bindings inside the bottom bar execute in the same
    // pass.
    executeBindingsOn(bottomBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
