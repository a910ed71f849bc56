/*
 * Holds an included error layout, a progress view and a list, plus the bindable NetworkError that
 * a subclass pushes into the included layout through setError. getError returns the last value
 * stored.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.common.model.NetworkError;

public abstract class RecyclerErrorBinding extends ViewDataBinding {

    @NonNull
    public final ErrorLayoutBinding errorInclude;

    @NonNull
    public final View progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected NetworkError error;

    protected RecyclerErrorBinding(DataBindingComponent _bindingComponent, View _root, ErrorLayoutBinding errorInclude,
                                   View progressBar, RecyclerView recyclerView) {

        // One observable-field slot, which the subclass answers as local field 0.
        super(_bindingComponent, _root, 1);

        this.errorInclude = errorInclude;
        // Links the included binding as a child, so its rebinds route through this binding.
        setContainedBinding(this.errorInclude);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setError(@Nullable NetworkError error);

    @Nullable
    public NetworkError getError() {
        return error;
    }
}
