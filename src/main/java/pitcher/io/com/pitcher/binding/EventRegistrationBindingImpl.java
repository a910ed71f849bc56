/*
 * Binds an event registration layout to a place-details Response: it shows the venue name, the
 * event date and time and the tag name. This class sets no values on the other mapped views, such
 * as the member-count controls, the checkbox and the register button. setResponse sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings reads the response only when either bit is set.
 * The superclass RegisterEventBinding takes the mapped views in a fixed argument order, so the
 * indices passed in the constructor must stay aligned with its parameters.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;

public final class EventRegistrationBindingImpl extends RegisterEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Sixteen views with an id but no binding, keyed to slots 4 to 19; slots 1 to 3 are not
        // listed and are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.dialog_main_container, 4);
        sViewsWithIds.put(R.id.img_dismiss_dialog, 5);
        sViewsWithIds.put(R.id.txt_reg_name, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.txt_event_date, 8);
        sViewsWithIds.put(R.id.txt_event_place, 9);
        sViewsWithIds.put(R.id.stroke_horizontal, 10);
        sViewsWithIds.put(R.id.select_no_of_members_container, 11);
        sViewsWithIds.put(R.id.txt_members, 12);
        sViewsWithIds.put(R.id.no_of_members_count_parent_container, 13);
        sViewsWithIds.put(R.id.img_minus_count, 14);
        sViewsWithIds.put(R.id.txt_no_of_members, 15);
        sViewsWithIds.put(R.id.img_add_count, 16);
        sViewsWithIds.put(R.id.stroke_horizontal_1, 17);
        sViewsWithIds.put(R.id.checkbox_add_to_reminder, 18);
        sViewsWithIds.put(R.id.btn_register_event, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EventRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EventRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[1]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[8]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[9]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[12]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[15]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[6]
            );
        // Clears the mapping tags on the root and on the three text views this class writes to.
        this.txtEventPlace.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtEventDate.setTag(null);
        this.txtRegName.setTag(null);
        setRootTag(root);
        // No click listeners are set up here, so the first pass only fills the three texts from
        // the response set so far.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation refreshes all three
                // texts.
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
        // The id matches the one setResponse passes to notifyPropertyChanged; any other id returns
        // false.
        if (17 == variableId) {
            setResponse((pitcher.io.com.pitcher.placedetails.model.Response) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable pitcher.io.com.pitcher.placedetails.model.Response Response) {
        this.response = Response;
        synchronized(this) {
            // Any call, even with the same object, marks the texts for refresh on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setResponse that runs during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.placedetails.model.Venue responseVenue = null;
        java.lang.String responseVenueName = null;
        java.lang.String responseTime = null;
        java.lang.String responseTagName = null;
        pitcher.io.com.pitcher.placedetails.model.Response response = this.response;
        // Nulls carry through: a null response leaves venue, time and tag null, and a null venue
        // leaves the name null, so those nulls are passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (response != null) {
                // read response.venue
                responseVenue = response.getVenue();
                // read response.time
                responseTime = response.getTime();
                // read response.tagName
                responseTagName = response.getTagName();
            }
            if (responseVenue != null) {
                // read response.venue.name
                responseVenueName = responseVenue.getName();
            }
        }
        // The raw time string goes to BindingAdapters.setDateAndTime, which decides how it
        // appears; the place and tag texts are set as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventPlace, responseVenueName);
            pitcher.io.com.pitcher.util.BindingAdapters.setDateAndTime(this.txtEventDate, responseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRegName, responseTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable fields are watched.
        return false;
    }
}
