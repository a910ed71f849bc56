/*
 * Holds direct references to a linear container and an image view along with a bindable title
 * string; the concrete subclass supplies setTitle, while getTitle returns the stored value as is.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout labelLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * Only a subclass setter writes this; getTitle returns null until one is set.
     */
    @Bindable
    protected String mTitle;


    protected ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
        , android.widget.LinearLayout labelLayout
        , android.widget.ImageView iconImage
        ) {
        super(bindingComponent, root, 0);
        this.labelLayout = labelLayout;
        this.iconImage = iconImage;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
