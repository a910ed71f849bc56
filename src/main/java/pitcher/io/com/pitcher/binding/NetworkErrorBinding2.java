/*
 * Renders a nullable NetworkError into an error layout. The message goes to three text views, and
 * the numeric error type picks which of three empty-state views is visible. The error layout and
 * retry button get their visibility from BindingAdapters, which receives the whole error. setError
 * stores the error in the inherited mError field, sets bit 0 and requests a rebind.
 * executeBindings takes and clears the flags under the object lock and applies everything when bit
 * 0 or bit 1 is set.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class NetworkErrorBinding2 extends ErrorLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four image views found by id fill slots 9 to 12. Slots 0 to 8 are the nine views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 9);
        sViewsWithIds.put(R.id.img_no_fav, 10);
        sViewsWithIds.put(R.id.img_no_events, 11);
        sViewsWithIds.put(R.id.img_no_events_list, 12);
    }
    // bit 0: error changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final pitcher.io.com.pitcher.custom.PitcherTextView mboundView5;
    @NonNull
    private final pitcher.io.com.pitcher.custom.PitcherTextView mboundView7;

    public NetworkErrorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NetworkErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[3]
            );
        this.errorLayout.setTag(null);
        this.noFavIcon.setTag(null);
        this.noEventsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (pitcher.io.com.pitcher.custom.PitcherTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.noEventsListLayout.setTag(null);
        this.errorMessage.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Only bit 1 is set at first, so the first pass binds a null error even without setError.
        // All three empty-state views become GONE and the three message views get null text.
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
        // Variable id 16 goes to setError. Any other id returns false without storing anything.
        if (16 == variableId) {
            setError((pitcher.io.com.pitcher.common.model.NetworkError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setError(@Nullable pitcher.io.com.pitcher.common.model.NetworkError error) {
        this.mError = error;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The error is read after the flags were taken and outside the lock. A setError landing in
        // between is rendered now, and again on the next pass its bit triggers.
        pitcher.io.com.pitcher.common.model.NetworkError error = mError;
        java.lang.String errorErrorMessage = null;

        // visibility of noFavIcon
        int shortInt = 0;
        // visibility of noEventsLayout
        int intIntShortInt;
        // visibility of noEventsListLayout
        int noEvtVsIntInt;

        // 0x3 selects bit 0 and bit 1. When neither is set, no view is touched.
        long changedFlags = dirtyFlags & 0x3L;
        if (changedFlags != 0) {
            java.lang.Integer errorErrorType;
            if (error != null) {
                errorErrorMessage = error.getErrorMessage();
                errorErrorType = error.getErrorType();
            }
            else {
                errorErrorType = null;
            }
            // safeUnbox turns a null type into 0, so a null error, or one without a type, matches
            // none of 3, 4 or 5.
            int errorTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(errorErrorType);
            // error.errorType == 3
            boolean errorTypeInt = (errorTypeValue) == (3);
            // error.errorType == 5
            boolean errorTypeInt2 = (errorTypeValue) == (5);
            // error.errorType == 4
            boolean errorTypeInt3 = (errorTypeValue) == (4);
            if (changedFlags != 0) {
                if(errorTypeInt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(errorTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(errorTypeInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Type 3 shows noEventsLayout and type 5 shows noEventsListLayout. Any other value
                // leaves each GONE.
                if(errorTypeInt) {
                    intIntShortInt = android.view.View.VISIBLE;
                }
                else {
                    intIntShortInt = android.view.View.GONE;
                }
                if(errorTypeInt2) {
                    noEvtVsIntInt = android.view.View.VISIBLE;
                }
                else {
                    noEvtVsIntInt = android.view.View.GONE;
                }
                // shortInt starts at 0, which is View.VISIBLE, so only type 4 leaves noFavIcon
                // visible. Every other type, including the 0 from a null error, sets it GONE.
                if(!errorTypeInt3) {
                    shortInt = android.view.View.GONE;
                }
        }
        else {
            intIntShortInt = 0;
            noEvtVsIntInt = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an error of type 5 with message "x" shows noEventsListLayout and hides
            // noEventsLayout and noFavIcon. It also puts "x" in mboundView5, mboundView7 and
            // errorMessage.
            BindingAdapters.setErrorLayoutVisibility(this.errorLayout, error);
            this.noFavIcon.setVisibility(shortInt);
            this.noEventsLayout.setVisibility(intIntShortInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, errorErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, errorErrorMessage);
            this.noEventsListLayout.setVisibility(noEvtVsIntInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, errorErrorMessage);
            BindingAdapters.setRetryButtonVisibility(this.retryButton, error);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
