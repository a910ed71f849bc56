/*
 * Looks up the image slider views by id and hands them to ImageSliderBaseBinding2. There are no
 * variables, so each bind pass just clears the dirty flag.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class ImageSliderBinding2 extends ImageSliderBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots by id are pager 1, indicator row 2, current page text 3 and total page text 4. Slot 0
     * is the root layout, found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_image_list_slider, 1);
        sViewsWithIds.put(R.id.page_indicator_container, 2);
        sViewsWithIds.put(R.id.txt_current_page_count, 3);
        sViewsWithIds.put(R.id.txt_total_page_count, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ImageSliderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageSliderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2],
                (PitcherTextView) bindings[3], (PitcherTextView) bindings[4],
                (ViewPager) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit, so hasPendingBindings stays true until the first
            // executeBindings.
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, since this class holds no variables.
        return true;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written.
            this.mDirtyFlags = 0L;
        }
    }
}
