/*
 * Holds typed references to the views of an error panel (an included error layout, a list, a
 * content container, a progress view, a date text and a spinner background) and the bindable
 * NetworkError that a subclass pushes into those views. The subclass supplies setError, and
 * getError only returns the last value stored, which is null before any set.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class ErrorPanelBinding extends ViewDataBinding {

    @NonNull
    public final ErrorLayoutBinding errorInclude;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View progressBar;

    @NonNull
    public final PitcherTextView setDateView;

    @NonNull
    public final View spinnerBackground;

    @Bindable
    protected NetworkError error;

    protected ErrorPanelBinding(DataBindingComponent _bindingComponent, View _root, ErrorLayoutBinding errorInclude,
            RecyclerView recyclerView, ConstraintLayout contentLayout, View progressBar,
            PitcherTextView setDateView, View spinnerBackground) {
        // The 1 reserves one observable-field slot for this binding, and the subclass answers that
        // slot as local field 0 in onFieldChange.
        super(_bindingComponent, _root, 1);

        this.errorInclude = errorInclude;
        // Registers the included error binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.errorInclude);

        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.setDateView = setDateView;
        this.spinnerBackground = spinnerBackground;
    }

    public abstract void setError(@Nullable NetworkError error);

    @Nullable
    public NetworkError getError() {
        return error;
    }
}
