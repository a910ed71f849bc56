/*
 * Declares the view handles and three bindable values, a callback listener, a nullable network
 * error and a response, for a screen with a toolbar, title, image, list, progress bar and included
 * error layout. Each getter returns its protected field. The setters are abstract, so the subclass
 * decides what a change triggers.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ForYouBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final pitcher.io.com.pitcher.binding.ErrorLayoutBinding errorLayout;
  /**
   * These are protected so the subclass setters write them directly; the getters below only read
   * them back.
   */
  @Bindable
  protected pitcher.io.com.pitcher.home.callback.ForYouCallbacks mListener;
  @Bindable
  protected pitcher.io.com.pitcher.common.model.NetworkError mError;
  @Bindable
  protected pitcher.io.com.pitcher.home.model.foryou.ForYouResponse mResponse;

  protected ForYouBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      android.widget.ImageView imageView,
      pitcher.io.com.pitcher.binding.ErrorLayoutBinding errorLayout,
      android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView titleText,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      androidx.appcompat.widget.Toolbar toolbar) {
    // One observed-field slot is reserved, which the subclass uses for the included error layout.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.errorLayout = errorLayout;
    // Called after the field is assigned, since its argument is read from that field.
    setContainedBinding(this.errorLayout);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  public abstract void setListener(@Nullable pitcher.io.com.pitcher.home.callback.ForYouCallbacks listener);

  @Nullable
  public pitcher.io.com.pitcher.home.callback.ForYouCallbacks getListener() {
    return mListener;
  }

  public abstract void setError(@Nullable pitcher.io.com.pitcher.common.model.NetworkError error);

  @Nullable
  public pitcher.io.com.pitcher.common.model.NetworkError getError() {
    return mError;
  }

  /**
   * Declared like the other two setters; what storing a response does is left to the subclass.
   */
  public abstract void setResponse(@Nullable pitcher.io.com.pitcher.home.model.foryou.ForYouResponse response);

  @Nullable
  public pitcher.io.com.pitcher.home.model.foryou.ForYouResponse getResponse() {
    return mResponse;
  }
}
