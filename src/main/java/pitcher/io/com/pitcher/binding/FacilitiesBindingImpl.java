/*
 * Fills the facilities layout from a Response. setResponse, or setVariable with id 5, stores it,
 * sets bit 0 and requests a rebind. executeBindings later joins response.outletAmenities into one
 * string for the amenities text. Bit 1 stands for a full invalidation, set by the constructor
 * through invalidateAll. The dirty flags are the only state shared between setters and the rebind
 * pass, and every access to them is synchronized on the binding.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class FacilitiesBindingImpl extends FacilitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These three views are found by id. Amenities in slot 1 is the only tagged child and slot 0
    // is the root, giving 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_facilities_separator, 2);
    sViewsWithIds.put(R.id.img_facilities, 3);
    sViewsWithIds.put(R.id.txt_facilities_header, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FacilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FacilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only tagged views have their tag cleared after mapping; the id-only views keep theirs.
    this.amenities.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending response bit is replaced by the full-invalidate bit,
      // which still re-runs every expression.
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
    boolean variableSet = true;
    // 5: response
    if (5 == variableId) {
      setResponse((pitcher.io.com.pitcher.placedetails.model.Response) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell the variable is not declared in this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response Response) {
    this.mResponse = Response;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 5, the same id that setVariable accepts for the response.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setResponse that runs after this point sets its bit
      // on the cleared field and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    pitcher.io.com.pitcher.placedetails.model.Response response = mResponse;
    java.util.List responseOutletAmenities = null;
    java.lang.String responseOutletAmenitiesJoinStringResponseOutletAmenities = null;

    // Mask 0x3 covers the response bit and the full-invalidate bit. For example, after setResponse
    // alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null response the list stays null, and joinToString is still called with that null.
      if (response != null) {
        // read response.outletAmenities
        responseOutletAmenities = response.getOutletAmenities();
      }
      // read AppUtils.joinToString(response.outletAmenities)
      responseOutletAmenitiesJoinStringResponseOutletAmenities = pitcher.io.com.pitcher.util.AppUtils.joinToString(responseOutletAmenities);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amenities, responseOutletAmenitiesJoinStringResponseOutletAmenities);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): response
      flag 1 (0x2L): null
  flag mapping end*/
}
