/*
 * Binds a map location screen to a MapNavigator and two strings. The setters for view model,
 * subtitle and title each store the value, set one dirty bit under a lock and request a rebind.
 * executeBindings then writes the texts and, on a full rebind, attaches two click listeners. Those
 * listeners carry source ids 1 and 2 and call back into onClick. onClick reads the current view
 * model at click time, so a view model set later is used without attaching the listeners again.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.maps.MapView;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.maps.callback.MapNavigator;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class MapLocationBinding extends MapInfoBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 5 to 19 are found by view id. Slots 0 to 4 come from binding tags in the layout, which
     * is why the constructor clears the tags of the root and the four bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_top_bar, 5);
        sViewsWithIds.put(R.id.txt_toolbar_title, 6);
        sViewsWithIds.put(R.id.img_map, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.txt_google_map, 9);
        sViewsWithIds.put(R.id.line_seperator_navigate, 10);
        sViewsWithIds.put(R.id.container_address, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.distance, 13);
        sViewsWithIds.put(R.id.distance_text, 14);
        sViewsWithIds.put(R.id.vertical_line_seperator, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.line_seperator_address, 17);
        sViewsWithIds.put(R.id.img_open, 18);
        sViewsWithIds.put(R.id.mapView, 19);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Both callbacks are created once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public MapLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MapLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parameters of MapInfoBaseBinding, which decide which
        // field each slot fills.
        super(bindingComponent, root, (PitcherTextView) bindings[16], (LinearLayout) bindings[12],
                (LinearLayout) bindings[11], (PitcherTextView) bindings[4], (PitcherTextView) bindings[13],
                (PitcherTextView) bindings[14], (Group) bindings[2], (ImageView) bindings[8], (ImageView) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[18], (View) bindings[17], (View) bindings[10],
                (MapView) bindings[19], (PitcherTextView) bindings[3], (PitcherTextView) bindings[9],
                (PitcherTextView) bindings[6], (View) bindings[15], (View) bindings[5]);
        this.callText.setTag(null);
        this.infoGroup.setTag(null);
        this.merchantImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);

        // The source ids 1 and 2 must match the cases in onClick.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full rebind bit, so the first pass sets both texts and attaches both
            // listeners.
            mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Variable ids: 8 = view model, 13 = subtitle, 27 = title
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 8, 13 or 27 returns false. Each match goes through its setter, so the
        // dirty bit and the rebind request are never skipped.
        if (8 == variableId) {
            this.setViewModel((MapNavigator) variable);
        } else if (13 == variableId) {
            this.setSubtitle((String) variable);
        } else {
            if (27 != variableId) return false;
            this.setTitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable MapNavigator ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 1 matches none of the masks in executeBindings, so a new view model changes no
            // view; it is used only when onClick reads it.
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            // Bit 2, which executeBindings checks with mask 10.
            mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            // Bit 4, which executeBindings checks with mask 12.
            mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    // Dirty bits: 1 = view model, 2 = subtitle, 4 = title, 8 = full rebind
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under one lock, so a setter running during the bind sets a new
            // bit and queues another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String subtitle = this.subtitle;
        
        String title = this.title;
        
        // Mask 12 is the title bit 4 plus the full rebind bit 8. The title text goes into
        // callText.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.callText, title);
        }
        // Listeners are attached only on a full rebind. For example, setTitle alone leaves the
        // flags at 4. Then 12 & 4 = 4 updates callText, while 8 & 4 and 10 & 4 are both 0, so the
        // listeners and titleText stay as they were.
        if ((8 & dirtyFlags) != 0) {
            BindingAdapters.setOnGroupClick(this.infoGroup, this.mCallback2);
            this.merchantImage.setOnClickListener(this.mCallback1);
        }
        // Mask 10 is subtitle bit 2 plus full rebind bit 8.
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 (merchantImage) goes back and source 2 (infoGroup) navigates. Any other id does
        // nothing.
        switch (sourceId) {
        case 1: {
            // The view model is read when the click happens. With no view model set, the click
            // does nothing instead of throwing.
            MapNavigator viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (!viewModelJavaLangObjectNull) break;
            viewModel.goBack();
            break;
        }
        case 2: {
            MapNavigator viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (!viewModelJavaLangObjectNull) break;
            viewModel.navigate();
            break;
        }}
    }
}
