/*
 * Binds the for-you screen: a nullable network error switches between the list and the included
 * error layout, and a callback listener receives two kinds of click. The setters for listener and
 * error set dirty bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings takes the bits, writes the error and both visibilities, and on a full rebind
 * attaches the two click listeners. Clicks come back through onClick, which reads the current
 * listener at click time, and each pass ends by flushing the included error binding.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pitcher.io.com.pitcher.R;

/**
 * Both click listeners call back into this class with a source id of 1 or 2, handled in
 * onClick.
 */
public final class ForYouBindingImpl extends ForYouBinding implements pitcher.io.com.pitcher.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped: 0 is the root, 1 the title, 2 the image, 3 the list, 4 the
        // included lyt_error, and 5 to 7 the views found by the toolbar, progressBar and
        // snackbar_view ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_error"},
            new int[] {4},
            new int[] {pitcher.io.com.pitcher.R.layout.lyt_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.snackbar_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ForYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (pitcher.io.com.pitcher.binding.ErrorLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 must match the cases in onClick. The listeners are
        // created once and reused.
        mCallback1 = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 1);
        mCallback2 = new pitcher.io.com.pitcher.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x10, which both the 0x10 block and the 0x18
                // masks catch, so the next pass attaches the listeners and rewrites the error
                // views.
                mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 5 and 16 select listener, response and error; any other id is rejected with
        // false.
        if (8 == variableId) {
            setListener((pitcher.io.com.pitcher.home.callback.ForYouCallbacks) variable);
        }
        else if (5 == variableId) {
            setResponse((pitcher.io.com.pitcher.home.model.foryou.ForYouResponse) variable);
        }
        else if (16 == variableId) {
            setError((pitcher.io.com.pitcher.common.model.NetworkError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(@Nullable pitcher.io.com.pitcher.home.callback.ForYouCallbacks Listener) {
        // No block in executeBindings reads bit 0x2, but onClick reads mListener directly, so a
        // new listener applies from the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public final void setResponse(@Nullable pitcher.io.com.pitcher.home.model.foryou.ForYouResponse Response) {
        this.mResponse = Response;
    }
    @Override
    public final void setError(@Nullable pitcher.io.com.pitcher.common.model.NetworkError Error) {
        this.mError = Error;
        synchronized(this) {
            // Bit 0x8 alone makes the next pass redo only the error block, not the click wiring.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout(fieldId);
        }
        return false;
    }
    // Marks the included error layout dirty when it changes as a whole
    private boolean onChangeErrorLayout(int fieldId) {
        // Any fieldId other than 0 returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under one lock, so a setter that fires mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pitcher.io.com.pitcher.common.model.NetworkError error = mError;
        int errorLayoutVisibility = 0;
        int recyclerViewVisibility = 0;

        // 0x18 is error (0x8) or rebind-all (0x10); for example, setError with a non-null error
        // gives flags 0x8, so the error layout becomes VISIBLE and the list GONE, and
        // setError(null) gives the reverse.
        if ((dirtyFlags & 0x18L) != 0) {
            // error != null
            boolean errorNotNull = (error) != (null);
            if ((dirtyFlags & 0x18L) != 0) {
                if (errorNotNull) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
            }

            if (errorNotNull) {
                errorLayoutVisibility = View.VISIBLE;
            } else {
                errorLayoutVisibility = View.GONE;
            }

            if (errorNotNull) {
                recyclerViewVisibility = View.GONE;
            } else {
                recyclerViewVisibility = View.VISIBLE;
            }
        }
        // Runs only on a full rebind, because the listener objects are fixed at construction and
        // setLocation is given only the view, with no bound value.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
            pitcher.io.com.pitcher.util.BindingAdapters.setLocation(this.titleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorLayout.setError(error);
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs every pass so the included layout applies changes flagged on itself, such as those
        // that set only bit 0x1 here.
        executeBindingsOn(errorLayout);
    }

    /**
     * sourceId is 1 for the title text and 2 for the image, following the wiring in
     * executeBindings; the view argument is not used.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        pitcher.io.com.pitcher.home.callback.ForYouCallbacks listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A null listener turns either click into a no-op, and any other source id falls through
        // with no action.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRetry();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onViewMoreOffers();
                }
                break;
            }
        }
    }

    // 0x1: errorLayout, 0x2: listener, 0x8: error, 0x10: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
