/*
 * Fills the offer details views from a ForYouResponse. Construction maps the layout into 17 view
 * slots, passes them to ForYouBaseBinding and invalidates everything. setData or setVariable later
 * set dirty bits under a lock and request a rebind. executeBindings takes and clears those bits,
 * pulls banner name and url, description and offer name out of the nested Response, and pushes
 * them into the views. The data setter and the full invalidate both lead to the same single update
 * block.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse;
import pitcher.io.com.pitcher.home.model.foryou.Response;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class ForYouBinding2 extends ForYouBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 5 to 16 of the bindings array. Slots 0 to 4 are not listed
     * here; they are found through binding tags in the layout, which is why the constructor clears
     * those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent_container, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.view_backdrop_shadow_top, 8);
        sViewsWithIds.put(R.id.offer_image_banner_container, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.placeView1, 11);
        sViewsWithIds.put(R.id.placeView, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.avail_offer_text, 14);
        sViewsWithIds.put(R.id.outlets_recycler_view, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }

    /**
     * The root layout (slot 0) and the banner image (slot 1) are kept privately because the base
     * exposes no field for them.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public ForYouBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: indexes 0 to 16, up to the highest id, 16, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ForYouBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the parameter order of the base constructor; for example, slot 2
        // becomes offerNameLabel and slot 4 becomes offerNameText. A swapped index would cast the
        // wrong view or put text into the wrong label.
        super(bindingComponent, root, (AppBarLayout) bindings[6], (PitcherTextView) bindings[14],
                (ImageView) bindings[10], (ConstraintLayout) bindings[9], (RecyclerView) bindings[15],
                (CoordinatorLayout) bindings[5], (View) bindings[11], (View) bindings[12],
                (FrameLayout) bindings[16], (TextView) bindings[3], (Toolbar) bindings[13],
                (CollapsingToolbarLayout) bindings[7], (TextView) bindings[4],
                (TextView) bindings[2], (View) bindings[8]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags of the views found by tag stops them from being read as binding
        // markers again. setRootTag then ties the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.descriptionText.setTag(null);
        this.offerNameText.setTag(null);
        this.offerNameLabel.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so executeBindings runs once even while data is still null.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. 4 is the full rebind bit, which
            // the mask 6 in executeBindings also matches.
            mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter marks a bit.
            return mDirtyFlags != 0;
        }
    }

    // Variable ids: 7 = title, 5 = data
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 7 or 5 is accepted, and any other id returns false. The title is just stored: no
        // dirty bit is set and no rebind is requested for it.
        if (7 == variableId) {
            this.title = (String) variable;
        } else {
            if (5 != variableId) return false;
            this.setData((ForYouResponse) variable);
        }
        return true;
    }

    @Override
    public final void setData(@Nullable ForYouResponse Data) {
        this.data = Data;
        synchronized (this) {
            // Bit 2 marks data as dirty. The lock keeps this in step with executeBindings, which
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 2;
        }
        // Tells property listeners that variable 5 changed before the rebind is queued.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was given zero observable fields and so no field change
        // can need a rebind.
        return false;
    }

    // Dirty bits: 2 = data, 4 = full rebind
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and zeroing it under the lock means a setter that runs after this
        // point sets a fresh bit and queues another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ForYouResponse data = this.data;

        Response responseData = null;
        String mboundView1Name = null;
        String mboundView1Url = null;
        String descriptionResponseDataNull = null;
        String descriptionResponseDataDescriptionJavaLangStringDot = null;
        String responseDataName = null;
        
        // Mask 6 covers data bit 2 and full rebind bit 4. After only setData, the flags are 2 and
        // 6 & 2 = 2, so the values are read; with flags 0, nothing runs.
        if ((6 & dirtyFlags) != 0) {
            // A null at either level, data or its response, leaves all the strings null. A missing
            // response therefore binds null texts and an empty description.
            if (data != null) {
                responseData = data.getResponse();
            }
            if (responseData != null) {
                mboundView1Name = responseData.getBannerImageName();
                mboundView1Url = responseData.getBannerImageUrl();
                descriptionResponseDataNull = responseData.getDescription();
                responseDataName = responseData.getOfferName();
            }
            // A null description leaves the text empty. For example, "Min order 200" becomes
            // "*Min order 200".
            descriptionResponseDataDescriptionJavaLangStringDot = descriptionResponseDataNull == null ? "" : "*".concat(descriptionResponseDataNull);
        }

        if ((6 & dirtyFlags) != 0) {
            // Uses the values computed above, including the nulls when the response was missing.
            // Both offer labels get the same offer name.
            BindingAdapters.loadImageByName(this.mboundView1, mboundView1Url, mboundView1Name);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionResponseDataDescriptionJavaLangStringDot);
            TextViewBindingAdapter.setText(this.offerNameText, responseDataName);
            TextViewBindingAdapter.setText(this.offerNameLabel, responseDataName);
        }
    }
}
