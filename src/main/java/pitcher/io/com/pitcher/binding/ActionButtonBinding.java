/*
 * Binds a single icon button. It loads the icon image from a drink id and a label, and on a click
 * it hands the stored description number to the item actions object. Setters store a value, set a
 * dirty bit and request a rebind. executeBindings attaches the click listener only on a full
 * invalidate, and reloads the image when the drink id, label or invalidate bit is set. Item
 * actions and description affect only clicks, and onClick reads them at click time, so changing
 * them updates no view.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pitcher.io.com.pitcher.util.BindingAdapters;

public final class ActionButtonBinding extends MenuItemBinding implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so every bound view is found through the layout's binding tags.
        sViewsWithIds = null;
    }
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout container;

    public ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots hold the container (slot 0) and the icon (slot 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it; the 1 is the source id
        // passed back to onClick, which does not check it.
        clickListener = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x10 is included in both masks in executeBindings, so the next pass attaches the
     * listener and loads the image.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Maps each of the four known ids to its setter; any other id returns false without changing
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItemActions((pitcher.io.com.pitcher.placedetails.view.PitcherOfferView) variable);
        }
        else if (12 == variableId) {
            setDrinkId((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setDescription((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches neither mask in executeBindings, so the pass this requests changes no view;
     * onClick reads the new value when a click arrives.
     */
    @Override
    public void setItemActions(@Nullable pitcher.io.com.pitcher.placedetails.view.PitcherOfferView ItemActions) {
        this.mItemActions = ItemActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDrinkId(@Nullable java.lang.String DrinkId) {
        this.mDrinkId = (java.lang.String) DrinkId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = (java.lang.String) Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x8 also matches neither mask; the description is read only by onClick.
     */
    @Override
    public void setDescription(@Nullable java.lang.Integer Description) {
        this.mDescription = (java.lang.Integer) Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drinkId = this.mDrinkId;
        java.lang.String label = this.mLabel;

        // The listener object never changes after construction, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
        // Mask 0x16 is drinkId (0x2), label (0x4) and invalidate (0x10); flags 0x2 give 0x2 & 0x16
        // = 0x2 and reload the image, while flags 0x9 give 0x9 & 0x16 = 0 and skip it.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.loadImageByName(this.icon, drinkId, label);
        }
    }

    /**
     * A click with no itemActions set does nothing; otherwise it passes the description under the
     * null-to-0 rule below.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // description
        java.lang.Integer description = this.mDescription;
        // itemActions
        pitcher.io.com.pitcher.placedetails.view.PitcherOfferView itemActions = this.mItemActions;
        // itemActions != null
        boolean androidxDatabindingViewDataBindingSafeUnboxItemActionsJavaLangObjectNull = false;

        // itemActions != null
        androidxDatabindingViewDataBindingSafeUnboxItemActionsJavaLangObjectNull = (itemActions) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxItemActionsJavaLangObjectNull) {
            // A null description is unboxed to the default value 0.
            itemActions.selectOffer(androidx.databinding.ViewDataBinding.safeUnbox(description));
        }
    }

    /**
     * Always false, since the parent constructor registers 0 observed fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActions
        flag 1 (0x2L): drinkId
        flag 2 (0x4L): label
        flag 3 (0x8L): description
        flag 4 (0x10L): null
    flag mapping end*/
}
