/*
 * Declares the abstract binding for a screen with a toolbar, a divider, a RecyclerView, an
 * included error layout and a bindable NetworkError. The constructor stores the views and
 * registers the included binding as contained. Subclasses implement setError to push the error
 * into the views.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import pitcher.io.com.pitcher.common.model.NetworkError;

public abstract class ErrorListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View divider;
    @Bindable
    protected NetworkError error;

    protected ErrorListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ErrorLayoutBinding errorLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View divider
        ) {
        // The count of 1 reserves one observed local field, which the subclass uses for the
        // included error layout.
        super(_bindingComponent, _root, 1);
        this.errorLayout = errorLayout;
        setContainedBinding(this.errorLayout);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.divider = divider;
    }
    public abstract void setError(@Nullable pitcher.io.com.pitcher.common.model.NetworkError error);

}
