/*
 * Declares an abstract binding holding one ImageView and a bindable title. getTitle returns the
 * last title a subclass stored, or null before any call.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ImageTitleBaseBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @Bindable
    protected String title;

    protected ImageTitleBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageView icon
        ) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

}
