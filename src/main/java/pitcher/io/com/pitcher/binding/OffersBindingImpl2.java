/*
 * Drives the offers section. setTitle and setHandler each store a value, set a dirty bit and
 * request a rebind; executeBindings then formats the title into the header text and attaches one
 * click listener to the more button. Bit 0 is the handler, bit 1 the title and bit 2 a full
 * invalidation from the constructor. The handler is copied into no view: onClick reads mHandler at
 * click time, so a new handler takes effect on the next click without a rebind. The dirty flags
 * are read and written only inside synchronized blocks.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.generated.callback.ClickListener;

public final class OffersBindingImpl2 extends OffersBinding2 implements   ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id. The header and more button are tagged views in slots 1
    // and 2, and slot 0 is the root, giving 4 slots.
    sViewsWithIds.put(R.id.recycler_view_offers, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public OffersBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OffersBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
        , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreButton.setTag(null);
    this.headerText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickListener(this, 1);
    // Must come after mCallback5 is assigned, because the first pass attaches that listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets only bit 2, replacing the all-ones initial value, so the first pass runs both the
      // title branch and the listener branch.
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
    boolean variableSet = true;
    // 8: handler, 31: title
    if (8 == variableId) {
      setHandler((pitcher.io.com.pitcher.placedetails.view.PitcherOfferView) variable);
    }
    else if (31 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHandler(@Nullable pitcher.io.com.pitcher.placedetails.view.PitcherOfferView Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 8 matches the id that setVariable maps to the handler.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public final void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 31 matches the title id in setVariable.
    notifyPropertyChanged(31);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String headerTextAndroidStringOffersPlacehodlerTitle = null;

    // Mask 0x6 is title plus full invalidate. setHandler alone gives flags 0x1, and 0x1 & 0x6 = 0,
    // so a handler change rewrites no view.
    if ((dirtyFlags & 0x6L) != 0) {



      // read headerText.resources.getString(R.string.offers_placehodler, title)
      headerTextAndroidStringOffersPlacehodlerTitle = headerText.getResources().getString(R.string.offers_placehodler, title);
    }
    // The listener is attached only on a full invalidation, since the same instance serves for the
    // life of the binding.
    if ((dirtyFlags & 0x4L) != 0) {

      this.moreButton.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, headerTextAndroidStringOffersPlacehodlerTitle);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    pitcher.io.com.pitcher.placedetails.view.PitcherOfferView handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;



    // sourceId is not consulted, because this binding registers a single listener.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


      // With no handler set, the click is ignored.
      handler.showOffers();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): title
      flag 2 (0x4L): null
  flag mapping end*/
}
