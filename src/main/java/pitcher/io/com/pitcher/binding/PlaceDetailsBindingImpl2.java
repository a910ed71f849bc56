/*
 * Binds the place details screen: a new view model is forwarded to the included bottom bar
 * binding, and an image URL is loaded into the header image. Dirty bits mark what changed (0x1
 * bottom bar, 0x4 view model, 0x8 image URL, 0x10 full rebind). Full rebinds, pending checks and
 * lifecycle owner changes are also passed on to the bottom bar, so parent and child stay in step.
 * executeBindings applies the parent's changes first and then runs the child's pending bindings.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class PlaceDetailsBindingImpl2 extends PlaceDetailsBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included bottom bar layout sits under the root at index 0 and fills index 2 of the
        // 11-slot array, so it arrives as a PlaceDetailsBinding3 rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_details_bottom_bar"},
            new int[] {2},
            new int[] {pitcher.io.com.pitcher.R.layout.lyt_details_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.deals_app_bar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 6);
        sViewsWithIds.put(R.id.view_backdrop_shadow_bottom, 7);
        sViewsWithIds.put(R.id.deals_toolbar, 8);
        sViewsWithIds.put(R.id.recycler_view_deals_details, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PlaceDetailsBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlaceDetailsBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (pitcher.io.com.pitcher.binding.PlaceDetailsBinding3) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Indexes 0 and 1, the root RelativeLayout and the header image, have no id entry; their
        // tags are cleared here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind of this screen also redraws the bottom
        // bar.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom bar counts as pending for this binding.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 17 place response, 8 view model, 30 image url
        if (17 == variableId) {
            setPlaceResponse((pitcher.io.com.pitcher.placedetails.model.Response) variable);
        }
        else if (8 == variableId) {
            setViewModel((pitcher.io.com.pitcher.placedetails.view.OfferDetailsView) variable);
        }
        else if (30 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response PlaceResponse) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.placeResponse = PlaceResponse;
    }
    @Override
    public void setViewModel(@Nullable pitcher.io.com.pitcher.placedetails.view.OfferDetailsView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0x14, so the next pass pushes this view model into the bottom bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            // 0x8 is in mask 0x18, so only the header image reloads; for example, dirtyFlags 0x8
            // gives 0x8 & 0x14 = 0, which leaves the bottom bar's view model alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeBottomBar(fieldId);
        }
        return false;
    }
    private boolean onFieldChangeBottomBar(int fieldId) {
        // Bit 0x1 is in neither mask 0x14 nor 0x18, so a bottom bar change leads only to the
        // executeBindingsOn call at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during this pass queue another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.placedetails.view.OfferDetailsView viewModel = this.viewModel;
        java.lang.String imageUrl = this.imageUrl;
        // Done before executeBindingsOn below, so the child's own pass already sees the new view
        // model.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bottomBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // No placeholder is passed, and a null URL still goes to loadImage.
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.headerImage, imageUrl, null, false, false);
        }
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
