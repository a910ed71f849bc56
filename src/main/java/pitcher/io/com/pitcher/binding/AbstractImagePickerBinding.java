/*
 * Base binding for the image-picker bottom sheet. It holds the camera, gallery, choose and cancel
 * views as final fields, filled once by a subclass constructor. A static factory inflates the
 * layout through the data binding library. Callers get a view tree from inflate and read the
 * public fields. There are no bindable variables, so zero observed fields go to ViewDataBinding.
 */
package pitcher.io.com.pitcher.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.R;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class AbstractImagePickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cameraImage;
    @NonNull
    public final PitcherTextView cameraText;
    @NonNull
    public final PitcherTextView cancelText;
    @NonNull
    public final ConstraintLayout cameraParent;
    @NonNull
    public final ConstraintLayout galleryParent;
    @NonNull
    public final PitcherTextView chooseText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView galleryImage;
    @NonNull
    public final PitcherTextView galleryText;

    protected AbstractImagePickerBinding(DataBindingComponent _bindingComponent, View _root, ImageView cameraImage,
            PitcherTextView cameraText, PitcherTextView cancelText, ConstraintLayout cameraParent,
            ConstraintLayout galleryParent, PitcherTextView chooseText, ConstraintLayout rootLayout,
            ImageView galleryImage, PitcherTextView galleryText) {
        super(_bindingComponent, _root, 0);
        this.cameraImage = cameraImage;
        this.cameraText = cameraText;
        this.cancelText = cancelText;
        this.cameraParent = cameraParent;
        this.galleryParent = galleryParent;
        this.chooseText = chooseText;
        this.rootLayout = rootLayout;
        this.galleryImage = galleryImage;
        this.galleryText = galleryText;
    }

    /**
     * Inflates image_picker_bottom_sheet with no parent, attachToParent false and the default
     * binding component, so the returned root is in no hierarchy until the caller attaches it. The
     * cast throws ClassCastException if the layout resolves to a different binding type.
     */
    @NonNull
    public static AbstractImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        @SuppressWarnings("unchecked")
        AbstractImagePickerBinding bind = (AbstractImagePickerBinding) DataBindingUtil.inflate(inflater, R.layout.image_picker_bottom_sheet, null, false, null);
        return bind;
    }
}
