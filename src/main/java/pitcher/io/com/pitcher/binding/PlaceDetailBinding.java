/*
 * Binds a place's name, city and image URL to a detail screen. Each setter stores its string,
 * raises its own bit and requests a rebind. executeBindings takes and clears the bits under the
 * lock and updates only the views tied to changed values. A name or city for which
 * AppUtils.isNullOrEmpty returns true hides its views; the image URL is loaded into photoView
 * along with a drawable resource.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class PlaceDetailBinding extends PlaceDetailBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * All five views have binding tags, so none need an id lookup, and mapBindings fills slots 0
     * to 4 from tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;

    /**
     * Bits: 0x1 means name changed, 0x2 city, 0x4 image URL, and 0x8 a full rebind.
     */
    private long dirtyFlags = -1;

    public PlaceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private PlaceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 is container (the root), 1 is photoView, 2 is nameText, 3 is cityLabel
        // and 4 is cityText.
        super(bindingComponent, root, (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (uk.co.senab.photoview.PhotoView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            );

        this.nameText.setTag(null);
        this.container.setTag(null);
        this.photoView.setTag(null);
        this.cityLabel.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0x9, 0xa and 0xc), so a full rebind refreshes
                // every view.
                dirtyFlags = 0x8L;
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
        // The three ids match the ones each setter passes to notifyPropertyChanged. A non-String
        // value fails at the cast, and any other id returns false.
        if (28 == variableId) {
            setPlaceName((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setPlaceCity((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlaceName(@Nullable String PlaceName) {
        // Only bit 0x1 is raised, so a pass caused solely by a new name leaves the city views and
        // the image alone.
        this.placeName = PlaceName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public final void setPlaceCity(@Nullable String PlaceCity) {
        this.placeCity = PlaceCity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String localPlaceName = placeName;
        int placeCityAndroidViewViewGONEAndroidViewViewVISIBLEAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean utilAppUtilsIsNullOrEmptyPlaceName = false;
        boolean utilAppUtilsIsNullOrEmptyPlaceCity = false;
        java.lang.String localPlaceCity = placeCity;
        int nameTextAndroidViewViewGONEAndroidViewViewVISIBLEAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String localImageUrl = imageUrl;

        // 0x9 is the name bit 0x1 or the full-rebind bit 0x8. The name's visibility is GONE when
        // isNullOrEmpty returns true and VISIBLE otherwise.
        if ((dirtyFlags & 0x9L) != 0) {
            utilAppUtilsIsNullOrEmptyPlaceName = pitcher.io.com.pitcher.util.AppUtils.isNullOrEmpty(localPlaceName);
            if ((dirtyFlags & 0x9L) != 0) {
                if(utilAppUtilsIsNullOrEmptyPlaceName) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                nameTextAndroidViewViewGONEAndroidViewViewVISIBLEAndroidViewViewVISIBLEAndroidViewViewGONE = utilAppUtilsIsNullOrEmptyPlaceName ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0xa is the city bit 0x2 or 0x8. Example: setPlaceCity alone leaves the flags at 0x2; 0x2
        // & 0xa is nonzero, so only this block and the city update below run.
        if ((dirtyFlags & 0xaL) != 0) {
            utilAppUtilsIsNullOrEmptyPlaceCity = pitcher.io.com.pitcher.util.AppUtils.isNullOrEmpty(localPlaceCity);
            if ((dirtyFlags & 0xaL) != 0) {
                if(utilAppUtilsIsNullOrEmptyPlaceCity) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                placeCityAndroidViewViewGONEAndroidViewViewVISIBLEAndroidViewViewVISIBLEAndroidViewViewGONE = utilAppUtilsIsNullOrEmptyPlaceCity ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The text is set even when the view is about to be hidden, so stale text never stays
            // behind a later VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, localPlaceName);
            this.nameText.setVisibility(nameTextAndroidViewViewGONEAndroidViewViewVISIBLEAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the image bit 0x4 or 0x8. The drawable resolved from R.drawable.doggy2 is
            // passed to loadImage together with the URL, which may be null.
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.photoView, localImageUrl, getDrawableFromResource(photoView, R.drawable.doggy2), false, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // One computed visibility drives both cityLabel and cityText, so the label never shows
            // without the city.
            this.cityLabel.setVisibility(placeCityAndroidViewViewGONEAndroidViewViewVISIBLEAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, localPlaceCity);
            this.cityText.setVisibility(placeCityAndroidViewViewGONEAndroidViewViewVISIBLEAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

}
