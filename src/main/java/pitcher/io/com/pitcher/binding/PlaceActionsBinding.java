/*
 * Wires three image clicks to a BaseView view model. firstImage calls showLoading, secondImage
 * calls hideLoading and thirdImage calls showContacts. Listeners are attached on the full-rebind
 * pass that the constructor schedules. setViewModel only swaps the model that the handlers read
 * when a click occurs.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.generated.callback.ClickListener;
import pitcher.io.com.pitcher.placedetails.view.BaseView;

/**
 * Binds a BaseView view model to three image views. Each click reaches onClick
 * through ClickListener, carrying the source id given when its listener was built.
 */
public final class PlaceActionsBinding extends PlaceDetailsBinding3 implements ClickListener.ClickCallback {

    /**
     * With no includes and no id map, all four views are found by binding tag. Slot 0 is the root
     * ConstraintLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: view model changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PlaceActionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaceActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 1 makes the next executeBindings attach all three listeners.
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
        // Variable id 8 goes to setViewModel. Any other id returns false.
        if (8 == variableId) {
            setViewModel((BaseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseView viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 0 is set, so listeners are not reattached. The handlers read viewModel at
            // click time, so they still reach the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCallback3 goes on secondImage and mCallback2 on thirdImage. A tap on secondImage
        // therefore reaches case 3, and a tap on thirdImage reaches case 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstImage.setOnClickListener(mCallback1);
            this.secondImage.setOnClickListener(mCallback3);
            this.thirdImage.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // The view model is read when the click happens, and a null model makes the click do
        // nothing. A source id other than 1, 2 or 3 is ignored.
        switch(sourceId) {
            case 1: {
                BaseView viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoading();
                }
                break;
            }
            case 2: {
                BaseView viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showContacts();
                }
                break;
            }
            case 3: {
                BaseView viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideLoading();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are never handled.
        return false;
    }
}
