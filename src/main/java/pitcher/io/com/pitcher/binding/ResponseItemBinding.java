/*
 * Holds a response item's content view and title text, plus the bindable Response, for subclasses
 * such as ResponsePlaceBinding, which supply the views and implement setResponse.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.home.model.foryou.Response;

public abstract class ResponseItemBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final PitcherTextView titleText;
    /**
     * Protected so the subclass setter can store it directly. It is null until setResponse is
     * called, and getResponse returns it as is.
     */
    @Bindable
    protected Response mResponse;

    protected ResponseItemBinding(DataBindingComponent bindingComponent, View root_, View contentView,
        PitcherTextView titleText) {
        // 0 observable fields are registered, so changes are picked up only through setResponse.
        super(bindingComponent, root_, 0);
        this.contentView = contentView;
        this.titleText = titleText;
    }

    public abstract void setResponse(@Nullable Response Response);

    @Nullable
    public Response getResponse() {
        return mResponse;
    }
}
