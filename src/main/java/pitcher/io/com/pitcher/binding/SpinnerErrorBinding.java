/*
 * Holds references to the views of a screen with a header, a spinner row, a progress bar, a list
 * and an included error layout. It also holds the bindable NetworkError that a subclass applies
 * through setError. getError returns the last value stored, which is null before any set.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class SpinnerErrorBinding extends ViewDataBinding {

    @NonNull
    public final ErrorLayoutBinding errorInclude;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final PitcherTextView spinnerIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PitcherTextView titleText;

    @Bindable
    protected NetworkError error;

    /**
     * The argument order differs from the declaration order: errorInclude comes first and
     * titleText last, and each is assigned to the field of the same name.
     */
    protected SpinnerErrorBinding(DataBindingComponent _bindingComponent, View _root, ErrorLayoutBinding errorInclude,
            RecyclerView recyclerView, ImageView imageView, ProgressBar progressBar, Spinner spinner,
            PitcherTextView spinnerIcon, ConstraintLayout contentLayout, ConstraintLayout rootLayout, PitcherTextView titleText) {
        // One observable-field slot, which the subclass handles as local field 0.
        super(_bindingComponent,_root, 1);

        this.errorInclude = errorInclude;
        // Makes the included error binding a child, so its rebinds go through this binding.
        setContainedBinding(this.errorInclude);

        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.spinner = spinner;
        this.spinnerIcon = spinnerIcon;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setError(@Nullable NetworkError error);

    @Nullable
    public NetworkError getError() {
        return error;
    }
}
