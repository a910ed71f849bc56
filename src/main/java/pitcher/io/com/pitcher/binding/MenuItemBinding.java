/*
 * Declares the icon view and the four bindable values of a menu item layout. Getters are
 * implemented here, while setters are left abstract so a concrete binding decides how each change
 * marks views for refresh. The parent constructor is given 0 observed fields, so values change
 * only through those setters.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.placedetails.view.PitcherOfferView;

abstract public class MenuItemBinding extends ViewDataBinding {
    /**
     * Protected so the concrete binding's setters, executeBindings and click handler read and
     * write it directly.
     */
    @Bindable
    protected String mDrinkId;
    @NonNull
    public final ImageView icon;
    @Bindable
    protected PitcherOfferView mItemActions;
    @Bindable
    protected String mLabel;
    @Bindable
    protected Integer mDescription;
    protected MenuItemBinding(DataBindingComponent bindingComponent, View root
        , ImageView icon
    ) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }
    public abstract void setDrinkId(@Nullable String DrinkId);

    @Nullable
    public String getDrinkId() {
        return mDrinkId;
    }
    public abstract void setItemActions(@Nullable PitcherOfferView ItemActions);

    @Nullable
    public PitcherOfferView getItemActions() {
        return mItemActions;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }
    public abstract void setDescription(@Nullable Integer Description);

    @Nullable
    public Integer getDescription() {
        return mDescription;
    }
}
