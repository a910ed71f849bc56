/*
 * Declares the view handles and the one bindable value, a nullable network error, for a places
 * screen built from an included error layout, a frame and a list. The subclass supplies setError
 * and the binding work, while getError just returns the stored field.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ExplorePlacesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final pitcher.io.com.pitcher.binding.ErrorLayoutBinding errorLayout;
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @Bindable
  protected pitcher.io.com.pitcher.common.model.NetworkError mError;

  protected ExplorePlacesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      pitcher.io.com.pitcher.binding.ErrorLayoutBinding errorLayout, android.widget.FrameLayout container,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The 1 reserves a single observed-field slot, which the subclass's onFieldChange uses as slot
    // 0 for the included error layout.
    super(_bindingComponent, _root, 1);
    this.errorLayout = errorLayout;
    setContainedBinding(this.errorLayout);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setError(@Nullable pitcher.io.com.pitcher.common.model.NetworkError error);

  @Nullable
  public pitcher.io.com.pitcher.common.model.NetworkError getError() {
    return mError;
  }
}
