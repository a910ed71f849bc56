/*
 * Declares the abstract binding for a layout that shows one bindable string; the subclass
 * implements setText to store the string and refresh the label.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    @Bindable
    protected String mText;

    protected TextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setText(@Nullable String text);


}
