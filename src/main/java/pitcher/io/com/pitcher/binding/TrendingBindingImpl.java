/*
 * Binds a NetworkError and a click handler to the trending layout, which includes an error
 * sub-layout with its own binding. Each setter stores a value, sets a dirty bit and requests a
 * rebind. executeBindings reads and clears the bits, switches visibility between the list and the
 * included error layout, and then runs the child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the child, so parent and child refresh together, and clicks on
 * the image and the action text reach the current handler through onClick.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.base.ViewClickListener;
import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class TrendingBindingImpl extends TrendingBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the slot count; slot 1 (the ConstraintLayout) contains the lyt_error include, and
        // that include's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"lyt_error"},
            new int[] {6},
            new int[] {R.layout.lyt_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.trending_toolbar, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final ErrorLayoutBinding mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public TrendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (View) bindings[5]
            , (PitcherTextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[9]
            , (PitcherTextView) bindings[8]
            , (View) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ErrorLayoutBinding) bindings[6];
        // Registers the included binding as a child, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.mboundView6);
        this.actionText.setTag(null);
        this.recyclerView.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit: it is in the 0x6 mask, and it is the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the next pass redraws the included error layout as
        // well.
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included error binding has unflushed
        // changes.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ViewClickListener) variable);
        }
        else if (16 == variableId) {
            setError((NetworkError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ViewClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so a new handler changes no view; the
            // click listeners pick it up when they read this.handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable NetworkError Error) {
        this.error = Error;
        synchronized(this) {
            // Bit 0x2 triggers the visibility switch and passes the error to the child binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle as this one.
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int errorLayoutVisibility = 0;
        int recyclerViewVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkError error = this.error;
        boolean hasError = false;

        if ((dirtyFlags & 0x6L) != 0) {
                    // Evaluated only on an error change or a full refresh; otherwise hasError
                    // stays false and the visibility values are not applied.
                    hasError = error != null;
        }
        // The error layout replaces the list while an error is set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (hasError) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            recyclerViewVisibility = ((hasError) ? (View.GONE) : (View.VISIBLE));
            errorLayoutVisibility = ((hasError) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached once per full refresh and stay in place across error-only
            // changes.
            this.actionText.setOnClickListener(mCallback4);
            this.image.setOnClickListener(mCallback3);
            BindingAdapters.setLocation(this.actionText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is set on the child's root view, so the whole included layout hides or
            // shows.
            this.mboundView6.setError(error);
            this.mboundView6.getRoot().setVisibility(errorLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs the child's pending bindings last, after it has received the error, so the included
        // layout reflects the error in this same pass.
        executeBindingsOn(mboundView6);
    }

    @Override
    public final void onClick(int sourceId , View view) {
        // Both ids forward the clicked view to the current handler's onViewClicked; a click with
        // no handler set does nothing.
        switch (sourceId) {
            case 1: {
                ViewClickListener handler = this.handler;
                if (handler != null) {
                    handler.onViewClicked(view);
                }
                break;
            }
            case 2: {
                ViewClickListener handler = this.handler;
                if (handler != null) {
                    handler.onViewClicked(view);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
