/*
 * Binds an UnlockedOfferDetailResponse onto a dialog layout whose view fields come from
 * OfferDetailBinding. setOfferDetail stores the response, raises bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings clears the bits under the lock and reads the
 * outlet, offer, crowns count and address line with null checks. It builds one combined line with
 * String.format and writes that line and the crowns count to two text views. A third view gets
 * text from AppUtils.formatToday, but only on a full pass.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.LocationData;
import pitcher.io.com.pitcher.placedetails.model.UnlockedOfferDetailResponse;
import pitcher.io.com.pitcher.util.AppUtils;

public final class UnlockedOfferDialogBindingImpl extends OfferDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views have ids only. They take slots 4 to 11, after the four views marked for
        // binding at slots 0 to 3.
        sViewsWithIds.put(R.id.dialog_container, 4);
        sViewsWithIds.put(R.id.img_dismiss, 5);
        sViewsWithIds.put(R.id.txt_crowns_won, 6);
        sViewsWithIds.put(R.id.img_crown_won, 7);
        sViewsWithIds.put(R.id.txt_crowns, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.txt_received_on_offer, 10);
        sViewsWithIds.put(R.id.txt_go_to_pitchers_plus, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public UnlockedOfferDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 3 for bound views and 4 to 11 for the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UnlockedOfferDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is kept here as rootLayout3. Slots 1 to 3 are the three text views written in
        // executeBindings, and slots 4 to 11 are id-only views passed straight through.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[11]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[10]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.txtPrice.setTag(null);
        this.txtValidity.setTag(null);
        this.txtCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It alone triggers the date text, and it also
                // matches the 0x3 mask.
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
        // Only id 5 is handled, routed to setOfferDetail; other ids return false.
        if (5 == variableId) {
            setOfferDetail((UnlockedOfferDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOfferDetail(@Nullable UnlockedOfferDetailResponse OfferDetail) {
        this.offerDetail = OfferDetail;
        synchronized(this) {
            // Bit 0x1 is matched by mask 0x3 but not by 0x2. A new offerDetail therefore refreshes
            // the two offer texts and leaves the date text as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; changes inside the response show only after
        // setOfferDetail is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a setter called during the pass gets
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnlockedOfferDetailResponse offerDetail = this.offerDetail;
        java.lang.String offerDetailOutletName = null;
        java.lang.String offerDetailAddressLine3 = null;
        java.lang.String offerDetailOfferName = null;
        java.lang.String offerDetailEarnedCrownsCount = null;
        LocationData offerDetailLocationData = null;

        // Runs for an offer change (0x1) or a full pass (0x2). The String.format at its end always
        // runs, even for a null offerDetail, and stores its result back in offerDetailOfferName.
        // For example, offerName "Lager", outletName "Hub" and addressLine3 "Park Road" give
        // "Lager  at Hub, Park Road", with two spaces because " at" starts with one. Any null
        // value prints as the word null.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null offerDetail leaves all four read values null.
                if (offerDetail != null) {
                    // read offerDetail.outletName
                    offerDetailOutletName = offerDetail.getOutletName();
                    // read offerDetail.locationData
                    offerDetailLocationData = offerDetail.getLocationData();
                    // read offerDetail.earnedCrownsCount
                    offerDetailEarnedCrownsCount = offerDetail.getEarnedCrownsCount();
                    // read offerDetail.offerName
                    offerDetailOfferName = offerDetail.getOfferName();
                }


                // addressLine3 is read only when locationData exists; otherwise it stays null.
                if (offerDetailLocationData != null) {
                    // read offerDetail.locationData.addressLine3
                    offerDetailAddressLine3 = offerDetailLocationData.getAddressLine3();
                }


                // read String.format("%s %s %s, %s", offerDetail.offerName, " at", offerDetail.outletName, offerDetail.locationData.addressLine3)
                offerDetailOfferName = java.lang.String.format("%s %s %s, %s", offerDetailOfferName, " at", offerDetailOutletName, offerDetailAddressLine3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // txtPrice shows earnedCrownsCount, and txtValidity shows the formatted offer line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, offerDetailEarnedCrownsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValidity, offerDetailOfferName);
        }
        // Runs only on a full pass, including the one the constructor requests. setOfferDetail
        // alone does not refresh this text.
        if ((dirtyFlags & 0x2L) != 0) {

            // The text comes from AppUtils.formatToday with the pattern dd MMM yyyy. It is set
            // when this pass runs and is not refreshed by later offer changes.
            this.txtCode.setText(AppUtils.formatToday("dd MMM yyyy"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
