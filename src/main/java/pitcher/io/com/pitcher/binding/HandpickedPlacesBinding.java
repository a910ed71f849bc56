/*
 * Binds a pair of PlaceItem values to two included item_handpicked layouts: place feeds leftItem
 * and secondaryPlace feeds rightItem. Each setter stores its value, raises a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, hands each
 * item to its child binding, and shows or hides that child's root depending on whether the item is
 * null. It then runs the children's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into both children.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * leftItem, rightItem, place and secondaryPlace are not declared here and come from
 * PlacePairBinding or its ancestors.
 */
public final class HandpickedPlacesBinding extends PlacePairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Three binding slots in all. setIncludes on slot 0, the root, registers two
        // item_handpicked layouts whose bindings are placed in slots 1 and 2. This matches the
        // count of 3 passed to mapBindings.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"item_handpicked", "item_handpicked"},
            new int[] {1, 2},
            new int[] {pitcher.io.com.pitcher.R.layout.item_handpicked,
                pitcher.io.com.pitcher.R.layout.item_handpicked});
        // No id-to-slot map is needed: the only views this class keeps are the root and the two
        // included layouts.
        viewIds = null;
    }
    /**
     * Bits: 0x4 means secondaryPlace changed, 0x8 means place changed, and 0x10 means a full
     * rebind. The starting value of -1 is replaced by invalidateAll before the constructor
     * returns.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HandpickedPlacesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot; the private
        // constructor takes its views and child bindings from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private HandpickedPlacesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on slots 1 and 2 holding PlaceCardBase bindings, as the includes table
        // declares.
        super(bindingComponent, root
            , (pitcher.io.com.pitcher.binding.PlaceCardBase) bindings[1]
            , (pitcher.io.com.pitcher.binding.PlaceCardBase) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then marks the root view as belonging to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial, still null,
        // items and their visibilities into both cards.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 lies in both masks used by
                // executeBindings, so it already covers the individual bits.
                dirtyFlags = 0x10L;
        }
        // The children are invalidated too, so that executeBindingsOn in the next pass refreshes
        // all of their views as well.
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a child also counts, because only this binding's executeBindings runs
        // the children through executeBindingsOn.
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the same ids passed to notifyPropertyChanged by the two setters. Any
        // other id returns false. An object of the wrong type fails at the cast with
        // ClassCastException.
        if (3 == variableId) {
            setSecondaryPlace((pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem) variable);
        }
        else if (4 == variableId) {
            setPlace((pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSecondaryPlace(@Nullable pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem SecondaryPlace) {
        // The field is stored before the bit is raised, and executeBindings reads the field only
        // after taking the bits, so a pass started by this bit sees the new value.
        this.secondaryPlace = SecondaryPlace;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setPlace(@Nullable pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem Place) {
        this.place = Place;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that both included cards share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        leftItem.setLifecycleOwner(lifecycleOwner);
        rightItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field ids 0 and 1 are handled. Each returns true only for field id 0, after
        // raising bit 0x1 or 0x2; any other combination returns false.
        switch (localFieldId) {
            case 0 :
                return handleFirstChange(fieldId);
            case 1 :
                return handleSecondChange(fieldId);
        }
        return false;
    }
    private boolean handleFirstChange(int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean handleSecondChange(int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock. A setter that runs during this pass raises its bit in
        // the field for a later pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem localSecondaryPlace = secondaryPlace;
        pitcher.io.com.pitcher.home.model.adapteritems.PlaceItem localPlace = place;
        int boolean0Place1Place = 0;
        boolean place1Place = false;
        int placeItemSecondaryPlace = 0;
        boolean place1SecondaryPlace = false;

        // 0x14 is the secondaryPlace bit 0x4 plus the full-rebind bit 0x10. A null secondaryPlace
        // gives View.GONE; any other value gives View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if (localSecondaryPlace != null) {
                place1SecondaryPlace = true;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(place1SecondaryPlace) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                placeItemSecondaryPlace = place1SecondaryPlace ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: after only setPlace(null), the flags are 0x8. Since 0x8 & 0x18 is nonzero, the
        // left card gets null and GONE. Since 0x8 & 0x14 is zero, the right card stays as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            if (localPlace != null) {
                place1Place = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(place1Place) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                boolean0Place1Place = place1Place ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The item is handed to the child before its root's visibility is set; the child binds
            // the new item's views only when executeBindingsOn runs below.
            leftItem.setPlace(localPlace);
            this.leftItem.getRoot().setVisibility(boolean0Place1Place);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            rightItem.setPlace(localSecondaryPlace);
            this.rightItem.getRoot().setVisibility(placeItemSecondaryPlace);
        }
        // Runs on every pass, even when neither branch above ran, so the children flush whatever
        // they have pending.
        executeBindingsOn(leftItem);
        executeBindingsOn(rightItem);
    }
}
