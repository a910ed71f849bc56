/*
 * Holds typed references to each view of a layout and to an included error binding, and declares
 * the bindable title, description and error values. A concrete subclass turns those values into
 * view updates. The view fields are final and set once in the constructor. Callers change the
 * bound values through the abstract setters.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;

/**
 * Subclasses supply the setters and the dirty-bit handling; this class only stores views and
 * values.
 */
public abstract class PitchersPlusBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout error;
    @NonNull
    public final CollapsingToolbarLayout crownBackground;
    @NonNull
    public final ErrorLayoutBinding contentBinding;
    @NonNull
    public final ImageView crownBackgroundImage;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PitcherTextView titleView;
    @NonNull
    public final PitcherTextView crownsLabelView;
    @NonNull
    public final PitcherTextView descriptionView;
    @NonNull
    public final PitcherTextView crownsView;
    @NonNull
    public final PitcherTextView footerView;
    /**
     * Read by the subclass's executeBindings and written by its setters, which is why these fields
     * are protected.
     */
    @Bindable
    protected NetworkError error2;
    @Bindable
    protected String title;
    @Bindable
    protected String description;

    protected PitchersPlusBinding(DataBindingComponent bindingComponent, View root
            , AppBarLayout error
            , CollapsingToolbarLayout crownBackground
            , ErrorLayoutBinding contentBinding
            , ImageView crownBackgroundImage
            , FrameLayout progressContainer
            , RecyclerView recyclerView
            , PitcherTextView titleView
            , PitcherTextView crownsLabelView
            , PitcherTextView descriptionView
            , PitcherTextView crownsView
            , PitcherTextView footerView) {
        // The 1 reserves one observable local field slot, which the subclass handles in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.error = error;
        this.crownBackground = crownBackground;
        this.contentBinding = contentBinding;
        // Registers the included binding as contained, so its rebind requests and lifecycle are
        // tied to this binding.
        setContainedBinding(this.contentBinding);
        this.crownBackgroundImage = crownBackgroundImage;
        this.progressContainer = progressContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.crownsLabelView = crownsLabelView;
        this.descriptionView = descriptionView;
        this.crownsView = crownsView;
        this.footerView = footerView;
    }

    /**
     * Only description has a getter here; title and error2 can be read only by subclasses.
     */
    @Nullable
    public final String getDescription() {
        return description;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setError(@Nullable NetworkError Error);

    public abstract void setDescription(@Nullable String Description);
}
