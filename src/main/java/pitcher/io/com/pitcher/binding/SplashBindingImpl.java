/*
 * Shows the splash progress bar while the view model's config LiveData holds no value, and hides
 * it once a value arrives. setViewModel marks bit 0x2 and requests a rebind. executeBindings then
 * reads configState, registers it as observed local field 0 and computes the visibility. When the
 * LiveData's value changes later, onFieldChange sets bit 0x1, which triggers another pass through
 * the same steps; bit 0x4 stands for a full invalidation.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.common.model.ConfigResponse;
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel;

public final class SplashBindingImpl extends SplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logo is found by id (slot 2). The progress bar in slot 1 is the view this
        // binding writes to, and slot 0 is the root.
        sViewsWithIds.put(R.id.splash_logo, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the progress bar and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Clears the tags of the root and of the bound progress bar after they have been
        // collected.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass registers the LiveData and sets the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 26 is the id of the view model variable
        if (26 == variableId) {
            setViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfigViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 26 is also the id that setVariable accepts for this property.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the configState LiveData registered in executeBindings.
                return onChangeViewModelConfigStateGetValue(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfigStateGetValue(int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding schedule a rebind, so a newly arrived config
            // hides the progress bar.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets the bits under the lock, so bits set during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        ConfigViewModel viewModel = this.viewModel;
        MutableLiveData<ConfigResponse> configState = null;
        int progressBarVisibility = 0;

        // Mask 0x7 covers a LiveData change, a new view model and a full invalidation, so any of
        // them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // With a null view model, configState stays null.
                    configState = viewModel.configState;
                }
                // Registering null drops any LiveData observed before, so replacing the view model
                // stops watching the old one. The LiveData is only observed once a lifecycle owner
                // has been set on this binding.
                updateLiveDataRegistration(0, configState);

                // the progress bar stays visible until a config has arrived
                boolean configMissing = (configState != null ? configState.getValue() : null) == null;
            if (configMissing) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                // For example, with no view model configState is null and configMissing is true,
                // so the bar is VISIBLE. A LiveData holding a ConfigResponse gives false, so the
                // bar is GONE.
                progressBarVisibility = configMissing ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is written only on passes whose bits overlap 0x7, so a pass triggered by
            // nothing else leaves the bar as it was.
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
