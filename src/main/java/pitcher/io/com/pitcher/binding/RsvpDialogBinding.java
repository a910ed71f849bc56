/*
 * Fills an RSVP dialog from an RsvpResponse. The event timings go to countText through
 * BindingAdapters.setDateAndTime, and the event name goes to textThree. The member count goes to
 * textSix through BindingAdapters.setRegisteredForText. setRsvpResponse stores the response, sets
 * bit 0 and requests a rebind. executeBindings walks the response and its event with a null check
 * at each step, so a missing link yields null values instead of an exception.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class RsvpDialogBinding extends RsvpResponseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen views found by id fill slots 4 to 16. Slot 0 is the root, and slots 1 to 3 are
        // the three tagged views that receive data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_main_container, 4);
        sViewsWithIds.put(R.id.img_dismiss_icon, 5);
        sViewsWithIds.put(R.id.txt_awesome, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.txt_event_date, 8);
        sViewsWithIds.put(R.id.txt_event_place, 9);
        sViewsWithIds.put(R.id.stroke_horizontal, 10);
        sViewsWithIds.put(R.id.txt_event_terms_info, 11);
        sViewsWithIds.put(R.id.stroke_horizontal_1, 12);
        sViewsWithIds.put(R.id.registered_text_container, 13);
        sViewsWithIds.put(R.id.img_tick, 14);
        sViewsWithIds.put(R.id.txt_added_reminder, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
    }
    // bit 0: rsvpResponse changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RsvpDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RsvpDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[11]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            );
        this.countText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textThree.setTag(null);
        this.textSix.setTag(null);
        setRootTag(root);
        // Only bit 1 is set at first, so the first pass binds even without a response and gives
        // all three adapters null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variable id 17 goes to setRsvpResponse. Any other id returns false.
        if (17 == variableId) {
            setRsvpResponse((pitcher.io.com.pitcher.home.model.registerevents.RsvpResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRsvpResponse(@Nullable pitcher.io.com.pitcher.home.model.registerevents.RsvpResponse rsvpResponse) {
        // The response is kept in the inherited mRsvpResponse field, which executeBindings reads
        // back without the lock.
        this.mRsvpResponse = rsvpResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setRsvpResponse arriving during the pass
        // sets bit 0 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // rsvpResponse.members
        java.lang.Integer rsvpResponseMembers = null;
        // rsvpResponse
        pitcher.io.com.pitcher.home.model.registerevents.RsvpResponse rsvpResponse = mRsvpResponse;
        // rsvpResponse.event.timings
        java.lang.String rsvpResponseEventTimings = null;
        // rsvpResponse.event
        pitcher.io.com.pitcher.home.model.registerevents.Event rsvpResponseEvent = null;
        // rsvpResponse.event.eventName
        java.lang.String rsvpResponseEventEventName = null;

        // 0x3 is bit 0 (response changed) plus bit 1 (full rebind). When neither is set, the views
        // keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rsvpResponse != null) {
                    // read rsvpResponse.members
                    rsvpResponseMembers = rsvpResponse.getMembers();
                    // read rsvpResponse.event
                    rsvpResponseEvent = rsvpResponse.getEvent();
                }

                // Example: a response with members 2 but a null event leaves timings and eventName
                // null. countText and textThree get null, while textSix still gets 2.
                if (rsvpResponseEvent != null) {
                    // read rsvpResponse.event.eventName
                    rsvpResponseEventEventName = rsvpResponseEvent.getEventName();
                    // read rsvpResponse.event.timings
                    rsvpResponseEventTimings = rsvpResponseEvent.getTimings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written together, so a new response rewrites every one of them,
            // even if only one value differs.
            BindingAdapters.setDateAndTime(this.countText, rsvpResponseEventTimings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThree, rsvpResponseEventEventName);
            BindingAdapters.setRegisteredForText(this.textSix, rsvpResponseMembers);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled.
        return false;
    }
}
