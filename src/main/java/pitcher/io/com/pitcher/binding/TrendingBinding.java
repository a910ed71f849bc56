/*
 * Declares the trending layout's views and two bindable inputs: a NetworkError that switches the
 * layout between its list and an error view, and a ViewClickListener that receives clicks.
 * Subclasses provide the views through the constructor and implement the setters, and the getters
 * return whatever was last stored.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.base.ViewClickListener;
import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class TrendingBinding extends ViewDataBinding {
  /**
   * Null means no error; a non-null value shows the error layout in place of the list.
   */
  @Bindable
  protected NetworkError error;

  /**
   * Read at click time, so a replaced handler takes effect without rebinding the views.
   */
  @Bindable
  protected ViewClickListener handler;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so callers can only change generic properties such as visibility.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final PitcherTextView actionText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar trendingToolbar;

  @NonNull
  public final PitcherTextView titleText;

  @NonNull
  public final View view;

  protected TrendingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image, View progressBar, PitcherTextView actionText,
      RecyclerView recyclerView, Toolbar trendingToolbar, PitcherTextView titleText, View view) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.progressBar = progressBar;
    this.actionText = actionText;
    this.recyclerView = recyclerView;
    this.trendingToolbar = trendingToolbar;
    this.titleText = titleText;
    this.view = view;
  }

  public abstract void setError(@Nullable NetworkError error);

  @Nullable
  public NetworkError getError() {
    return error;
  }

  public abstract void setHandler(@Nullable ViewClickListener handler);

  @Nullable
  public ViewClickListener getHandler() {
    return handler;
  }
}
