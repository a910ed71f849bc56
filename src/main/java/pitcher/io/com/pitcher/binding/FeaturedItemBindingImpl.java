/*
 * Binds one featured-item card from two variables, a nullable FeaturedItem and a nullable title
 * string. Each setter stores its value, sets a dirty bit (0x1 item, 0x2 title) and requests a
 * rebind. executeBindings then takes the bits and refreshes only the views that depend on a
 * changed variable, reading the item's favourite status, name, image path and city and passing
 * them through the BindingAdapters helpers. There are no included layouts or observed fields, so
 * onFieldChange reports no change.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.R;

public final class FeaturedItemBindingImpl extends FeaturedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public FeaturedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped straight from the layout with no include or id table, and the
        // private constructor casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeaturedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.posterImage.setTag(null);
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4, which every mask in executeBindings (0x5,
                // 0x6, 0x7) includes, so the next pass writes all the views.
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
        // Ids 5 and 11 are the ones setItem and setTitle pass to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (5 == variableId) {
            setItem((pitcher.io.com.pitcher.home.model.explore.FeaturedItem) variable);
        }
        else if (11 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable pitcher.io.com.pitcher.home.model.explore.FeaturedItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.home.model.explore.FeaturedItem item = this.item;
        // These stay null when the item is null, so the adapters then receive null values and the
        // poster call passes a null URL alongside the placeholder drawable.
        java.lang.String subTitle = null;
        java.lang.String imageUrl = null;
        java.lang.Boolean fav = null;
        java.lang.String title = this.title;
        java.lang.String description = null;

        // 0x5 is item (0x1) or rebind-all (0x4); a change to the title alone (0x2) leaves the item
        // reads and the views below untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.favouriteStatus
                    fav = item.getFavouriteStatus();
                    // read item.name
                    subTitle = item.getName();
                    // read item.imagePath
                    imageUrl = item.getImagePath();
                    // read item.city
                    description = item.getCity();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.loadImage(this.posterImage, imageUrl, getDrawableFromResource(this.posterImage, R.drawable.ic_img_carouselplaceholder), false, false);
            pitcher.io.com.pitcher.util.BindingAdapters.setSelectedState((View) this.logoImage, fav);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // 0x6 is title or rebind-all; for example, setTitle alone gives flags 0x2, so this block
        // and the 0x7 block run but the 0x5 block does not.
        if ((dirtyFlags & 0x6L) != 0) {
            // logoImage is written in two blocks: its selected state follows item and its
            // visibility follows title.
            pitcher.io.com.pitcher.util.BindingAdapters.setFavButtonVisibility(this.logoImage, title);
            pitcher.io.com.pitcher.util.BindingAdapters.setCheckoutText(this.titleText, title);
        }
        // The footer depends on both variables, so the 0x7 mask runs it after a change to either
        // one.
        if ((dirtyFlags & 0x7L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.setFeaturedItemText(this.footerText, title, item);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here observes fields, so every change reaches this binding only through the two
        // setters.
        return false;
    }

    // 0x1: item, 0x2: title, 0x4: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
