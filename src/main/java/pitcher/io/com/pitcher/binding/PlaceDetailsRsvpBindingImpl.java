/*
 * Binds a place-details Response into an RSVP section whose views come from VenueSummaryBinding.
 * setResponse stores the response and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings, run later by the framework, reads the RSVP flags and shows or hides the whole
 * section. It also passes the availability flag to BindingAdapters.setRsvpText for nameView and
 * the registration flag to setRegisteredBackground for costView.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.placedetails.model.Response;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class PlaceDetailsRsvpBindingImpl extends VenueSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id at indices 3 to 5. Indices 1 and 2 are the two text views
        // found by binding tag, and index 0 is the root layout.
        sViewsWithIds.put(R.id.img_kflogo, 3);
        sViewsWithIds.put(R.id.txt_kf, 4);
        sViewsWithIds.put(R.id.stroke_1, 5);
    }

    public PlaceDetailsRsvpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }

    private PlaceDetailsRsvpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3],
                (View) bindings[5], (PitcherTextView) bindings[1],
                (PitcherTextView) bindings[4], (PitcherTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.costView.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With no response set, both flags unbox to false and the section
        // is hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false and leave the response unchanged.
        if (5 == variableId) {
            setResponse((Response) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResponse(@Nullable Response Response) {
        this.mResponse = Response;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Response variable = this.mResponse;
        int rootViewGoneCasting = 0;
        Boolean isRsvpAvailable = null;
        Boolean rsvpAvailable = null;
        Boolean isRsvpRegistered = null;
        boolean rootViewGone = false;
        if ((dirtyFlags & 3L) != 0L) {
            if (variable != null) {
                // isRsvpAvailable is read into two locals that hold the same value: one decides
                // visibility and the other the RSVP text.
                isRsvpAvailable = variable.isRsvpAvailable();
                rsvpAvailable = variable.isRsvpAvailable();
                isRsvpRegistered = variable.isRsvpRegistered();
            }
            // safeUnbox turns a null Boolean, including the null left by a null response, into
            // false. For example, isRsvpAvailable() returning null gives visibility 8 (View.GONE),
            // while TRUE gives 0 (View.VISIBLE).
            boolean isRsvpAvailable_Int = ViewDataBinding.safeUnbox(isRsvpAvailable);
            rootViewGone = ViewDataBinding.safeUnbox(rsvpAvailable);
            if ((dirtyFlags & 3L) != 0L) {
                if (isRsvpAvailable_Int) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            rootViewGoneCasting = isRsvpAvailable_Int ? 0 : 8;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.rootLayout.setVisibility(rootViewGoneCasting);
            // setRsvpText receives the unboxed availability, so null becomes false.
            // setRegisteredBackground receives the raw Boolean, which is null when the response or
            // its flag is null.
            BindingAdapters.setRsvpText(this.nameView, rootViewGone);
            BindingAdapters.setRegisteredBackground(this.costView, isRsvpRegistered);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }
}
