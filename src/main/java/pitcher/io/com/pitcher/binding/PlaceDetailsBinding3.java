/*
 * Abstract binding that holds three ImageViews, their ConstraintLayout container and a bindable
 * BaseView view model. The constructor receives views that are already looked up and only stores
 * them. setViewModel is left abstract, so a subclass decides how the view model reaches these
 * images. The zero local-field count passed to ViewDataBinding means no observable fields are
 * tracked here.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.placedetails.view.BaseView;

public abstract class PlaceDetailsBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thirdImage;
    @Bindable
    protected BaseView viewModel;

    protected PlaceDetailsBinding3(DataBindingComponent dataBindingComponent, View view, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ConstraintLayout rootLayout) {
        super(dataBindingComponent, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable BaseView viewModel);
}
