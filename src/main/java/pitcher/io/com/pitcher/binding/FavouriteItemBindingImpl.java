/*
 * Fills a favourite card from a FavouriteItem. setFavouriteItem stores the item, marks bit 0x1 and
 * asks for a rebind, and invalidateAll marks 0x2. executeBindings later takes and clears the flags
 * under the lock, reads the image, distance, name, address and beer price from the item, and
 * pushes them into the views through the binding adapters. Only the cover, name, address, distance
 * and price views are written; the navigate and remove texts and the containers are just exposed.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.favourite.FavouriteItem;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class FavouriteItemBindingImpl extends FavouriteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with these ids sit in slots 6 to 9 of the ten-slot array; slots 0 to 5 hold the
        // tagged views that the constructor casts as card, cover, name, address, distance and
        // price.
        sViewsWithIds.put(R.id.parent_container, 6);
        sViewsWithIds.put(R.id.img_favourite_item_cover_container, 7);
        sViewsWithIds.put(R.id.txt_navigate, 8);
        sViewsWithIds.put(R.id.txt_remove, 9);
    }

    private long mDirtyFlags = -1L;

    public FavouriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FavouriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0],  // card
                (ImageView) bindings[1], // cover
                (CardView) bindings[7], // coverContainer
                (ConstraintLayout) bindings[6], // parentContainer
                (PitcherTextView) bindings[4], // distance
                (PitcherTextView) bindings[3], // txtAddress
                (PitcherTextView) bindings[2], // txtFavouriteItemName
                (PitcherTextView) bindings[8],// txtNavigate
                (PitcherTextView) bindings[9], // txtRemove
                (PitcherTextView) bindings[5]); // txtStartingPrice
        // Clears the tags that mapBindings used to find these six views, leaving each view's tag
        // free.
        this.card.setTag(null);
        this.cover.setTag(null);
        this.distance.setTag(null);
        this.txtAddress.setTag(null);
        this.txtFavouriteItemName.setTag(null);
        this.txtStartingPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything; executeBindings tests the mask 0x3, so either this bit or
            // the item bit triggers a full re-read.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setFavouriteItem((FavouriteItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFavouriteItem(@Nullable FavouriteItem FavouriteItem) {
        // The field is written before the dirty bit is set, so a bind pass that sees bit 0x1 reads
        // the new item.
        this.mFavouriteItem = FavouriteItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable maps to this item, so observers of this property are
        // told it changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset in one locked step, so a setter that runs meanwhile sets
            // a fresh bit that schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavouriteItem jFavouriteItem = mFavouriteItem;
        // image url
        java.lang.String jImageUrl = null;
        // favouriteItem != null
        boolean jFavouriteItemJavaLangObjectNull = false;
        // favouriteItem.distance
        java.lang.Double jFavouriteItemDistance = null;
        // favouriteItem.distance + " Kms"
        java.lang.String jFavouriteItemDistanceKM = null;
        // favouriteItem.imageName
        java.lang.String jFavouriteItemImageName = null;
        // favouriteItem.locationData
        pitcher.io.com.pitcher.common.model.LocationData jFavouriteItemLocationData = null;
        // favouriteItem.startingPrices
        pitcher.io.com.pitcher.common.model.StartingPrices jFavouriteItemStartingPrices = null;
        // favouriteItem.name
        java.lang.String jFavouriteItemName = null;
        // favouriteItem.startingPrices.beer
        java.lang.String jFavouriteItemStartingPricesBeer = null;
        // favouriteItem.locationData.addressLine3
        java.lang.String jFavouriteItemLocationDataAddressLine3 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null, every value below stays null and the adapters receive null
            // arguments.
            jFavouriteItemJavaLangObjectNull = (jFavouriteItem) != (null);
            if (jFavouriteItemJavaLangObjectNull) {
                jImageUrl = jFavouriteItem.getImageUrl();
                jFavouriteItemDistance = jFavouriteItem.getDistance();
                jFavouriteItemImageName = jFavouriteItem.getImageName();
                jFavouriteItemLocationData = jFavouriteItem.getLocationData();
                jFavouriteItemStartingPrices = jFavouriteItem.getStartingPrices();
                jFavouriteItemName = jFavouriteItem.getName();
            }

            // Plain string concatenation: a distance of 2.5 gives "2.5 Kms", while a null item or
            // a null distance gives "null Kms".
            jFavouriteItemDistanceKM = (jFavouriteItemDistance) + (" Kms");
            // Nested objects are checked separately, so a missing location or price block passes
            // null only for the address or the price.
            if (jFavouriteItemLocationData != null) {
                // read favouriteItem.locationData.addressLine3
                jFavouriteItemLocationDataAddressLine3 = jFavouriteItemLocationData.getAddressLine3();
            }

            if (jFavouriteItemStartingPrices != null) {
                // read favouriteItem.startingPrices.beer
                jFavouriteItemStartingPricesBeer = jFavouriteItemStartingPrices.getBeer();
            }
        }
        // Uses the same mask as above, so the views are written exactly when the values have just
        // been computed; otherwise the locals would still be null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageByName(cover, jImageUrl, jFavouriteItemImageName);
            TextViewBindingAdapter.setText(distance, jFavouriteItemDistanceKM);
            TextViewBindingAdapter.setText(txtAddress, jFavouriteItemLocationDataAddressLine3);
            TextViewBindingAdapter.setText(txtFavouriteItemName, jFavouriteItemName);
            BindingAdapters.setPrice(txtStartingPrice, jFavouriteItemStartingPricesBeer);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
