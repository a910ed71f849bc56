/*
 * Binds a Response to a titled item: setResponse stores the value, raises bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and passes the response to
 * setHandPickedHeaderVisibility for the title view.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ResponsePlaceBinding extends ResponseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // placeView has no binding expression and is found by id into slot 2. Slot 1 is the tagged
        // title, giving the 3 slots handed to mapBindings.
        viewIds.put(pitcher.io.com.pitcher.R.id.placeView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 means response changed and 0x2 means a full rebind. The starting value of -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public ResponsePlaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ResponsePlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes contentView and slot 1 becomes titleText; swapping the two would fail at
        // the PitcherTextView cast or bind the wrong view.
        super(bindingComponent, root, (android.view.View) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
            );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 alone already triggers the single update in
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
        // 24 matches the id passed to notifyPropertyChanged in setResponse; any other id returns
        // false.
        if (24 == variableId) {
            setResponse((pitcher.io.com.pitcher.home.model.foryou.Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setResponse(@Nullable pitcher.io.com.pitcher.home.model.foryou.Response Response) {
        // Stored before the bit is raised, so the pass the bit triggers reads this response.
        this.mResponse = Response;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copied and cleared under the lock so a setResponse during the pass is kept for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one value even if setResponse runs
        // meanwhile.
        pitcher.io.com.pitcher.home.model.foryou.Response localResponse = mResponse;

        // The response may be null here; it is passed to setHandPickedHeaderVisibility as is.
        if ((dirtyFlags & 0x3L) != 0) {
            pitcher.io.com.pitcher.util.BindingAdapters.setHandPickedHeaderVisibility(this.titleText, localResponse);
        }
    }
}
