/*
 * Declares the view handles and one bindable value, a nullable network error, for a list screen
 * with a toolbar row (back image and title), two progress bars, a list and an included error
 * layout. setError is left to the subclass, and getError returns the stored field.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final pitcher.io.com.pitcher.binding.ErrorLayoutBinding errorLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.ImageView imgBack;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.ProgressBar loadMoreProgressBar;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarContainer;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView titleText;
  /**
   * Protected so the subclass setter writes it directly.
   */
  @Bindable
  protected pitcher.io.com.pitcher.common.model.NetworkError mError;

  protected ListScreenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      pitcher.io.com.pitcher.binding.ErrorLayoutBinding errorLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ImageView imgBack,
      android.widget.ProgressBar progressBar, android.widget.ProgressBar loadMoreProgressBar,
      androidx.constraintlayout.widget.ConstraintLayout toolbarContainer,
      pitcher.io.com.pitcher.custom.PitcherTextView titleText) {
    // One observed-field slot is reserved, and the subclass's onFieldChange maps slot 0 to the
    // included error layout.
    super(_bindingComponent, _root, 1);
    this.errorLayout = errorLayout;
    // Registers the included error layout as a child binding right after it is stored.
    setContainedBinding(this.errorLayout);
    this.recyclerView = recyclerView;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.toolbarContainer = toolbarContainer;
    this.titleText = titleText;
  }

  public abstract void setError(@Nullable pitcher.io.com.pitcher.common.model.NetworkError error);

  @Nullable
  public pitcher.io.com.pitcher.common.model.NetworkError getError() {
    return mError;
  }
}
