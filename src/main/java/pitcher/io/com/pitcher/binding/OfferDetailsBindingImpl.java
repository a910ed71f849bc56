/*
 * Binds a PitcherOfferItem and an unlocked flag to the offer details views. Each setter stores a
 * value, sets its dirty bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then recomputes only the groups those bits touch: lock-state visibility for the
 * unlocked bit, and offer texts, address, image and details visibility for the item bit.
 * invalidateAll sets a third bit that both groups react to, so the first bind fills everything.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.LocationData;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.PitcherOfferItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class OfferDetailsBindingImpl extends OfferDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 15 are views located by id; slots 1 to 9 hold the views that executeBindings
        // writes to, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar_container, 10);
        sViewsWithIds.put(R.id.img_back_btn, 11);
        sViewsWithIds.put(R.id.txt_title, 12);
        sViewsWithIds.put(R.id.offer_container, 13);
        sViewsWithIds.put(R.id.btn_unlock_offer, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OfferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, nine bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[14]
            , (View) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[15]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (PitcherTextView) bindings[2]
            , (PitcherTextView) bindings[4]
            , (PitcherTextView) bindings[3]
            , (PitcherTextView) bindings[9]
            , (PitcherTextView) bindings[12]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            );
        // Clears the tags on the root and the nine bound views now that mapBindings has located
        // them.
        this.lockContainer.setTag(null);
        this.lockedContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailsContainer.setTag(null);
        this.addressText.setTag(null);
        this.carouselImage.setTag(null);
        this.descriptionText.setTag(null);
        this.offerNameText.setTag(null);
        this.offerOverlay.setTag(null);
        this.restaurantNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both the 0x5 and 0x6 masks include it.
                mDirtyFlags = 0x4L;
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
        // 21 and 5 are the same property ids the matching setters pass to notifyPropertyChanged;
        // any other id returns false so callers know the variable isn't used here.
        if (21 == variableId) {
            setUnlocked((Boolean) variable);
        }
        else if (5 == variableId) {
            setOfferItem((PitcherOfferItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnlocked(@Nullable Boolean Unlocked) {
        this.unlocked = Unlocked;
        synchronized(this) {
            // Bit 0x1 marks the lock state as stale; it is ORed in so that a pending item change
            // (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOfferItem(@Nullable PitcherOfferItem OfferItem) {
        this.offerItem = OfferItem;
        synchronized(this) {
            // Bit 0x2 marks the offer item as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setter that runs during binding sets a
        // fresh bit, which the next pass picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean unlocked = this.unlocked;
        PitcherOfferItem offerItem = this.offerItem;
        int unlockedVisibility = 0;
        int lockedVisibility = 0;
        int detailsVisibility = 0;
        String offerName = null;
        String address = null;
        String restaurantName = null;
        String description = null;
        String fullImageUrl = null;

        // Runs when the unlocked bit (0x1) or the full-refresh bit (0x4) is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so a missing flag shows the locked layout.
            boolean isUnlocked = ViewDataBinding.safeUnbox(unlocked);
            if (isUnlocked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            unlockedVisibility = ((isUnlocked) ? (View.VISIBLE) : (View.GONE));
            lockedVisibility = ((isUnlocked) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when the item bit (0x2) or the full-refresh bit is set; a null item leaves all
        // texts and the URL null, and they are then written to the views as null.
        if ((dirtyFlags & 0x6L) != 0) {
            LocationData venueLocation = null;
            String city = null;
            String addressLine3 = null;
            if (offerItem != null) {
                restaurantName = offerItem.getRestaurantName();
                offerName = offerItem.getOfferName();
                description = offerItem.getDescription();
                venueLocation = offerItem.getVenueLocation();
                fullImageUrl = offerItem.getFullImageUrl();
                city = offerItem.getCity();
            }

            // For example, a description of null or "Great deal" gives VISIBLE, while "" gives
            // GONE.
            boolean descriptionEmpty = description != null && description.isEmpty();
            if (descriptionEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            if (venueLocation != null) {
                addressLine3 = venueLocation.getAddressLine3();
            }
            // Details are hidden only when the description is present but empty.
            detailsVisibility = ((descriptionEmpty) ? (View.GONE) : (View.VISIBLE));
            // Joins the two parts with a comma and substitutes "" for a missing one: addressLine3
            // "12 High St" with city "Leeds" gives "12 High St,Leeds", a null city gives "12 High
            // St,", and both null gives null.
            address = (addressLine3 == null && city == null) ? null : String.format("%s,%s",
                    addressLine3 == null ? "" : addressLine3, city == null ? "" : city);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Unlocked shows the overlay and lockContainer and hides lockedContainer; locked does
            // the reverse.
            this.offerOverlay.setVisibility(unlockedVisibility);
            this.lockContainer.setVisibility(unlockedVisibility);
            this.lockedContainer.setVisibility(lockedVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.detailsContainer.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(this.offerNameText, offerName);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.restaurantNameText, restaurantName);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // Runs on every item change or full refresh, even when fullImageUrl is null.
            BindingAdapters.loadImage(this.carouselImage, fullImageUrl,
                    getDrawableFromResource(this.carouselImage, R.drawable.ic_img_carouselplaceholder), false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
