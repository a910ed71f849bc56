/*
 * Exposes the progress bar and logo of a splash screen, plus a bindable ConfigViewModel that
 * subclasses set through setViewModel.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel;

public abstract class SplashBinding extends ViewDataBinding {
  
  @NonNull
  public final ProgressBar progressBar;
  
  @NonNull
  public final ImageView logo;
  
  @Bindable
  protected ConfigViewModel viewModel;
  
  protected SplashBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, ImageView logo) {
    // The 1 reserves one observable local field, which SplashBindingImpl uses to watch the view
    // model's config LiveData.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.logo = logo;
  }
  
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
