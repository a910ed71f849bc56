/*
 * Binds the cuisines part of a place-details screen. It joins the response's known-for list into
 * cuisinesText and makes cuisinesLabelText call hideOffers on a PitcherOfferView. Setters mark 0x1
 * (presenter) or 0x2 (response) and request a rebind. executeBindings rebuilds the text when 0x2
 * or the full-invalidation bit 0x4 is set, and attaches the click listener only on 0x4. The
 * presenter is read at click time and never pushed into a view.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class ItemPlaceDetailsDishesBinding extends PlaceCuisinesBinding implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      // Six views with no bound data are found by id in slots 3 to 8. Slots 1 and 2 hold the bound
      // label and cuisines texts, and slot 0 holds the root.
      sViewsWithIds.put(R.id.view_dishes_separator, 3);
      sViewsWithIds.put(R.id.cuisines_container, 4);
      sViewsWithIds.put(R.id.img_cuisines, 5);
      sViewsWithIds.put(R.id.txt_cuisines_header, 6);
      sViewsWithIds.put(R.id.txt_recommended_dishes, 7);
      sViewsWithIds.put(R.id.recycler_view_dishes, 8);
  }
  // bits of the bindings that still have to be re-evaluated
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mClickListener;

  public ItemPlaceDetailsDishesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, cast in the private constructor in the order expected by PlaceCuisinesBinding's
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemPlaceDetailsDishesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (ConstraintLayout) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7]
      , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
      , (android.view.View) bindings[3]
      );
    // The root layout is not a superclass field, so this class keeps its own reference.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cuisinesText.setTag(null);
    this.cuisinesLabelText.setTag(null);
    setRootTag(root);
    // listeners
    mClickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both tested masks (0x6 and 0x4), so assigning it alone schedules a complete
        // rebind.
        mDirtyFlags = 0x4L;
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
    // Id 8 expects a PitcherOfferView and id 5 a Response. Other ids return false, and a mistyped
    // value throws ClassCastException.
    boolean variableSet = true;
    // variable ids: 8 = presenter, 5 = response
    if (8 == variableId) {
      setPresenter((pitcher.io.com.pitcher.placedetails.view.PitcherOfferView) variable);
    }
    else if (5 == variableId) {
      setResponse((pitcher.io.com.pitcher.placedetails.model.Response) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPresenter(@Nullable pitcher.io.com.pitcher.placedetails.view.PitcherOfferView Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0, so a new presenter is picked up only on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public final void setResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response Response) {
    this.mResponse = Response;
    synchronized(this) {
      // 0x2 & 0x6 = 0x2 rebuilds the cuisines text, while the label's listener stays as it was.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared under the lock so that changes made while binding are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List responseOutletKnownFor = null;
    java.lang.String knownForText = null;
    pitcher.io.com.pitcher.placedetails.model.Response response = mResponse;

    if ((dirtyFlags & 0x6L) != 0) {
      // A null response leaves the list null, and cuisinesText then shows whatever
      // AppUtils.joinToString returns for null.
      if (response != null) {
        // read response.outletKnownFor
        responseOutletKnownFor = response.getOutletKnownFor();
      }


      // read AppUtils.joinToString(response.outletKnownFor)
      knownForText = pitcher.io.com.pitcher.util.AppUtils.joinToString(responseOutletKnownFor);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // cuisinesText is the only view whose content comes from the response.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuisinesText, knownForText);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener goes on the label only during full invalidation, so it is attached once.
        this.cuisinesLabelText.setOnClickListener(mClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int id, android.view.View view) {
    // presenter
    pitcher.io.com.pitcher.placedetails.view.PitcherOfferView presenter = mPresenter;
    // presenter != null
    boolean hasPresenter = false;

    hasPresenter = (presenter) != (null);
    // With no presenter the click is ignored; otherwise it asks the presenter to hide the offers.
    if (hasPresenter) {
        presenter.hideOffers();
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): response
      flag 2 (0x4L): null
    flag mapping end*/
}
