/*
 * Abstract binding that exposes the layout's FlexboxLayout as a final field; it declares no
 * bindable variables, so a subclass has nothing to push into the view.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout flexboxLayout;

    protected FlexboxBinding(DataBindingComponent dataBindingComponent, View view, FlexboxLayout flexboxLayout) {
        super(dataBindingComponent, view, 0);
        this.flexboxLayout = flexboxLayout;
    }
}
