/*
 * Concrete binding for the image-picker bottom sheet. It locates eight child views by id into a
 * nine-slot array and passes them, with the root from slot 0, to the base constructor. The layout
 * binds no variables, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package pitcher.io.com.pitcher.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public final class ImagePickerBinding extends AbstractImagePickerBinding {


    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * The constructor's casts read these indices, so changing one index means changing the
     * matching cast. For example, camer_image at 3 becomes cameraImage.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.choose_txt, 1);
        viewIdMap.put(R.id.choose_camera_parent_lyt, 2);
        viewIdMap.put(R.id.camer_image, 3);
        viewIdMap.put(R.id.camer_txt, 4);
        viewIdMap.put(R.id.choose_galler_parent_lyt, 5);
        viewIdMap.put(R.id.gallery_img, 6);
        viewIdMap.put(R.id.gallery_txt, 7);
        viewIdMap.put(R.id.cancel_txt, 8);
    }


    private long dirtyFlags = -1L;

    public ImagePickerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, includedLayouts, viewIdMap));
    }

    private ImagePickerBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[3], (PitcherTextView) bindings[4], (PitcherTextView) bindings[8], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5], (PitcherTextView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[6], (PitcherTextView) bindings[7]
        );
        // rootLayout is the base-class field filled from slot 0. Its layout tag is cleared before
        // setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so there is never a change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
