/*
 * Holds a single progress bar view reference with no bindable variables.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;


    protected ProgressBarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
        , android.widget.ProgressBar progressBar
        ) {
        // Passing 0 tells ViewDataBinding that there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
    }
}
