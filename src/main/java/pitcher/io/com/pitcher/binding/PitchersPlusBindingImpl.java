/*
 * Fills a screen from three bound values. The description goes to descriptionView,
 * BindingAdapters.setCrownsText combines title and description into titleView, and a non-null
 * error shows the included error layout. Each setter sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings tests the copied bits against masks so that only affected views are
 * touched, then runs the included binding.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.util.BindingAdapters;

public final class PitchersPlusBindingImpl extends PitchersPlusBinding {

    /**
     * Declares one included layout, lyt_error, at slot 3 out of 12 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 11 hold views that have ids but no bound expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mRootView;
    /**
     * Bits: 1 is the observed field, 2 description, 4 error, 8 title and 16 full invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"lyt_error"}, new int[]{3}, new int[]{R.layout.lyt_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.txt_description, 7);
        sViewsWithIds.put(R.id.img_crown_bg, 8);
        sViewsWithIds.put(R.id.txt_crowns_label, 9);
        sViewsWithIds.put(R.id.recycler_view_pitchers_plus, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    public PitchersPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Views go to the superclass by slot position, not by id name. For example, slot 6
     * (R.id.txt_title) is stored in footerView and slot 1 in descriptionView, so these casts must
     * change whenever the slots change.
     */
    private PitchersPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[4]
                , (CollapsingToolbarLayout) bindings[5]
                , (ErrorLayoutBinding) bindings[3]
                , (ImageView) bindings[8]
                , (FrameLayout) bindings[11]
                , (RecyclerView) bindings[10]
                , (PitcherTextView) bindings[2]
                , (PitcherTextView) bindings[9]
                , (PitcherTextView) bindings[1]
                , (PitcherTextView) bindings[7]
                , (PitcherTextView) bindings[6]
        );
        // The invalidateAll call at the end of the constructor replaces this value with 16.
        this.mDirtyFlags = -1L;
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Also invalidates the included binding, so one call rebuilds both.
            this.mDirtyFlags = 16L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while this binding's own bits remain or the included binding still has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14, 16 and 27 go through the setters, so dirty bits and notifications follow; any
        // other id returns false.
        if (14 == variableId) {
            setDescription((String) variable);
        } else if (16 == variableId) {
            setError((NetworkError) variable);
        } else if (27 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setError(@Nullable NetworkError Error) {
        // Stored in error2, which is separate from the AppBarLayout field named error.
        this.error2 = Error;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldUpdated(fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldUpdated(int fieldId) {
        // Only field id 0 on local field 0 sets bit 1.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Copies and clears the bits under the lock, so setter calls made during this pass mark
        // bits for the next one.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String descriptionString = description;
        NetworkError error2NetworkError = error2;
        String titleString = this.title;
        int networkErrorNVisible = 0;
        boolean hasError = false;
        // Mask 20 is error (4) or full invalidation (16). A null error gives 8 (View.GONE) for the
        // error layout's root and a non-null error gives 0 (View.VISIBLE).
        if ((j & 20) != 0) {
            hasError = error2NetworkError != null;
            if ((j & 20) != 0) {
                if (hasError) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            networkErrorNVisible = hasError ? 0 : 8;
        }

        if ((j & 20) != 0) {
            this.contentBinding.setError(error2NetworkError);
            this.contentBinding.getRoot().setVisibility(networkErrorNVisible);
        }
        // Mask 26 is 2 | 8 | 16, because titleView depends on both description and title. Example:
        // setTitle alone leaves j = 8, so 8 & 26 rebinds titleView, while 8 & 18 and 8 & 20 are
        // zero and leave descriptionView and the error layout untouched.
        if ((j & 26) != 0) {
            BindingAdapters.setCrownsText(this.titleView, descriptionString, titleString);
        }
        // Mask 18 is description (2) or full invalidation (16).
        if ((j & 18) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionString);
        }
        // Runs after setError above, so the included binding applies the new error in this same
        // pass.
        executeBindingsOn(contentBinding);
    }
}
