/*
 * Looks up the restaurant menu views by id and hands them to RestaurantDetailBinding; it binds no
 * data. The root is a ScrollView held privately. Each bind pass only clears the dirty flag.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class RestaurantMenuBinding extends RestaurantDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 9 are found by view id, and slot 0 is the root. Field names differ from the ids:
     * titleText is R.id.txt_menu (2), actionText is R.id.txt_restaurant_name (3), subtitleText is
     * R.id.txt_recycler_name (8) and imageView is R.id.btn_close (1).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.txt_menu, 2);
        sViewsWithIds.put(R.id.txt_restaurant_name, 3);
        sViewsWithIds.put(R.id.menu_btn_container, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.restaurant_image_view_pager, 6);
        sViewsWithIds.put(R.id.recommended_dishes_container, 7);
        sViewsWithIds.put(R.id.txt_recycler_name, 8);
        sViewsWithIds.put(R.id.recommended_food_recycler, 9);
    }

    @NonNull
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public RestaurantMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RestaurantMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. For example, slot 4
        // (menu_btn_container) becomes constraintContainer and slot 7
        // (recommended_dishes_container) becomes linearContainer.
        super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[4],
                (LinearLayout) bindings[7], (RecyclerView) bindings[9],
                (ViewPager) bindings[6], (TabLayout) bindings[5], (PitcherTextView) bindings[2],
                (PitcherTextView) bindings[8], (PitcherTextView) bindings[3]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, so hasPendingBindings is true until the first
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
        // Accepts every id and stores nothing, since there are no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; no view is written.
            this.mDirtyFlags = 0L;
        }
    }
}
