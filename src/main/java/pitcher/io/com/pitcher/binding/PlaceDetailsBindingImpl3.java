/*
 * Keeps the place-details views in step with the three bindable variables and routes button clicks
 * to the view model. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, then updates only the views whose mask overlaps
 * them. The listeners are created once in the constructor and attached only on a full
 * invalidation, and onClick reads viewModel when the click happens.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

/**
 * Binds title, placeDetails and an OfferDetailsView to the place details layout. Clicks on the
 * three action buttons come back through onClick. Dirty bits: 0x1 placeDetails, 0x2 viewModel,
 * 0x4 title, 0x8 full invalidation.
 */
public final class PlaceDetailsBindingImpl3 extends PlaceDetailsBinding5 implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6–14 are found by id. Slot 0 is the root, and slots 1–5 are the views located by
        // binding tag: the background image, the reminder icon and the three action buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.deals_app_bar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 9);
        sViewsWithIds.put(R.id.view_backdrop_shadow_bottom, 10);
        sViewsWithIds.put(R.id.deals_toolbar, 11);
        sViewsWithIds.put(R.id.recycler_view_deals_details, 12);
        sViewsWithIds.put(R.id.bottom_bar, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackTwo;
    @Nullable
    private final android.view.View.OnClickListener callbackOne;
    @Nullable
    private final android.view.View.OnClickListener callbackThree;

    public PlaceDetailsBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 15 slots, one more than 14, the highest index listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlaceDetailsBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.primaryActionButton.setTag(null);
        this.reminderIcon.setTag(null);
        this.secondaryActionButton.setTag(null);
        this.tertiaryActionButton.setTag(null);
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.backgroundImage.setTag(null);
        setRootTag(root);
        // listeners
        callbackTwo = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 2);
        callbackOne = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
        callbackThree = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 3);
        // Called last, after the listeners exist, because the rebind it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 17, 8 and 30 must match those passed to notifyPropertyChanged in the matching
        // setters. An unknown id returns false, so callers can tell the variable is not part of
        // this layout.
        if (17 == variableId) {
            setPlaceDetails((pitcher.io.com.pitcher.placedetails.model.Response) variable);
        }
        else if (8 == variableId) {
            setViewModel((pitcher.io.com.pitcher.placedetails.view.OfferDetailsView) variable);
        }
        else if (30 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlaceDetails(@Nullable pitcher.io.com.pitcher.placedetails.model.Response placeDetails) {
        this.placeDetails = placeDetails;
        // Setting placeDetails again before the rebind runs just ORs the same bit, so only the
        // latest value is drawn.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind batches work: several setters in a row lead to one executeBindings that
        // sees all of their bits.
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable pitcher.io.com.pitcher.placedetails.view.OfferDetailsView viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // viewModel is read only in onClick, so no mask in executeBindings tests bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a bit set during this pass marks a
            // fresh rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.placedetails.model.Response placeDetails = this.placeDetails;
        java.lang.Boolean isLoading = null;
        java.lang.String title = this.title;

        // 0x9 is placeDetails plus full invalidation. For example, after setPlaceDetails the flags
        // are 0x1, so the reminder icon updates while the buttons and the background image are
        // skipped. With placeDetails null, null is passed to setSelectedState.
        if ((dirtyFlags & 0x9L) != 0) {

                if (placeDetails != null) {
                    // read placeDetails.reminderStatus
                    isLoading = placeDetails.getReminderStatus();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.setSelectedState(this.reminderIcon, isLoading);
        }
        // Listeners are attached once per full invalidation, normally the one scheduled by the
        // constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryActionButton.setOnClickListener(callbackOne);
            this.secondaryActionButton.setOnClickListener(callbackThree);
            this.tertiaryActionButton.setOnClickListener(callbackTwo);
        }
        // 0xc covers title plus full invalidation, so a setTitle call hands the new title to
        // loadImage for the background image again.
        if ((dirtyFlags & 0xcL) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.backgroundImage, title, null, false, false);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pitcher.io.com.pitcher.placedetails.view.OfferDetailsView viewModel = this.viewModel;



        // viewModel is copied to a local first, so one click acts on a single view model even if
        // setViewModel runs on another thread. With no view model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showLoading();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showContacts();

                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideLoading();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
