/*
 * Binds one OffersItem into an item layout: its full image path is loaded into the image view with
 * a carousel placeholder, and its offer name goes into a TextView held only by this class.
 * setOffer stores the item, sets bit 0x1 and requests a rebind; executeBindings then reads both
 * values and applies them together. The offer is read through plain getters and nothing is
 * observed, so a later change inside the same OffersItem shows only after setOffer or
 * invalidateAll runs again.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class OffersItemBindingImpl extends OfferItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the gradient view and the checkout offer view have id entries; indexes 0 to 2 (root
        // layout, image and name text) are filled without them, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_view, 3);
        sViewsWithIds.put(R.id.home_checkout_offer, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public OffersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OffersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setOffer is never called; that pass then applies a null
        // image path and a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the offer
        if (5 == variableId) {
            setOffer((pitcher.io.com.pitcher.home.model.foryou.OffersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable pitcher.io.com.pitcher.home.model.foryou.OffersItem Offer) {
        this.offer = Offer;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass reloads both the image and the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String offerImageValue = null;
        pitcher.io.com.pitcher.home.model.foryou.OffersItem offer = this.offer;
        java.lang.String offerOfferName = null;

        // 0x3 covers a new offer (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null offer leaves both values null, and they are still passed to the views
                // below.
                if (offer != null) {
                    // read offer.fullImagePath
                    offerImageValue = offer.getFullImagePath();
                    // read offer.offerName
                    offerOfferName = offer.getOfferName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from resources on every pass that reaches this
            // line.
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.image, offerImageValue, getDrawableFromResource(image, R.drawable.ic_img_carouselplaceholder), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, offerOfferName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: this binding registers no observable fields, so no field
        // change can make it dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
