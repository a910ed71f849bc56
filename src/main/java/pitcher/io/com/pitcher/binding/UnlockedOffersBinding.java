/*
 * Declares the unlocked offers layout's recycler view and toolbar, plus bindable error and title
 * fields that a subclass fills through its variable-setting path; no setters or getters are
 * declared here.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.common.model.NetworkError;

public abstract class UnlockedOffersBinding extends ViewDataBinding {
  @Bindable
  protected NetworkError error;

  @Bindable
  protected String title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected UnlockedOffersBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, Toolbar toolbar) {
    // 0 observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
