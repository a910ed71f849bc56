/*
 * Holds the views of a list screen with a toolbar, a list, a loading overlay, an empty text and an
 * included error layout. It also holds three bindable values: error title, error message and a
 * NetworkError. Subclasses supply the views and implement the three setters. The included error
 * layout is attached as a contained binding in the constructor.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class NetworkErrorBinding extends ViewDataBinding {

    @Bindable
    protected String errorTitle;
    @Bindable
    protected NetworkError networkError;
    @Bindable
    protected String errorMessage;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * This is the binding of an included layout rather than a plain view; it is registered with
     * this binding in the constructor.
     */
    @NonNull
    public final ErrorLayoutBinding errorLayout;

    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final PitcherTextView emptyText;
    @NonNull
    public final View divider;

    protected NetworkErrorBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout,
                                  ErrorLayoutBinding errorLayout, FrameLayout loadingContainer,
                                  RecyclerView listRecycler, Toolbar toolbar, PitcherTextView emptyText,
                                  View divider) {
        // Passes 1 where the other bases here pass 0, which reserves one observable field slot.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.errorLayout = errorLayout;

        // Must run after errorLayout is assigned, because it uses that field. It links the
        // included binding to this one, so the included binding's rebind requests go through this
        // binding.
        this.setContainedBinding(this.errorLayout);
        this.loadingContainer = loadingContainer;
        this.listRecycler = listRecycler;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    public abstract void setErrorTitle(@Nullable String ErrorTitle);

    public abstract void setNetworkError(@Nullable NetworkError NetworkError);

}
