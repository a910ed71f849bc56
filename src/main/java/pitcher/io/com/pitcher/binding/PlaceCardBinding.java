/*
 * Fills one place card from a PlaceItem: the image path goes to loadImage, and the name and city
 * go to the two text views. setPlace stores the item, raises bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, if either the place bit or the
 * full-rebind bit is set, reads all three values and pushes them to the views.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem;

public final class PlaceCardBinding extends PlaceCardBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(pitcher.io.com.pitcher.R.id.card_image, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 means place changed and 0x2 means a full rebind. The starting value of -1 is
     * replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public PlaceCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private PlaceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-view mapping is fixed here: 4 is cardView, 1 is cardImage, 2 is nameText and
        // 3 is cityText.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );

        this.cardImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 alone already triggers every update in
                // executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id for place, the same one passed to notifyPropertyChanged; any other id
        // returns false.
        if (17 == variableId) {
            setPlace((pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlace(@Nullable PlaceItem Place) {
        // Stored before the bit is raised so that the next executeBindings reads this item.
        this.place = Place;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and cleared under the lock, so a setPlace during this pass raises a
        // fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem localPlace = place;
        java.lang.String placeImagePath = null;
        java.lang.String placeCity = null;
        java.lang.String placeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null place, all three strings stay null and are still pushed below, so
                // the card's texts and image are updated with nulls rather than left unchanged.
                if (localPlace != null) {
                    // read place.imagePath
                    placeImagePath = localPlace.getImagePath();
                    // read place.city
                    placeCity = localPlace.getCity();
                    // read place.name
                    placeName = localPlace.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image path goes in as the second argument with null and two false flags; the
            // texts use the standard TextViewBindingAdapter.setText.
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.cardImage, placeImagePath, null, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, placeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, placeCity);
        }
    }
}
