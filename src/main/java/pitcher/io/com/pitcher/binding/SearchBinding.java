/*
 * Declares the views of a search screen, including a text field, a result list, an empty-result
 * group and an included error layout. It also declares three bindable inputs: a SearchListener, a
 * NetworkError and a TagsItem. The constructor attaches the included ErrorLayoutBinding to this
 * binding. Subclasses implement the three setters that drive what the views show.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.common.model.NetworkError;
import pitcher.io.com.pitcher.custom.PitcherTextView;
import pitcher.io.com.pitcher.search.listener.SearchListener;
import pitcher.io.com.pitcher.search.model.TagsItem;

public abstract class SearchBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText searchEdit;
  
  /**
   * This is the binding of an included layout, not a plain view, so it has its own pending
   * bindings and lifecycle owner.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;
  
  @NonNull
  public final Group groupNoResult;
  
  @NonNull
  public final ImageView imgBack;
  
  @NonNull
  public final ImageView imgNoResult;
  
  @NonNull
  public final ProgressBar progressBar;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final PitcherTextView txtNoResult;
  
  @NonNull
  public final View overlay;
  
  /**
   * Null until setViewModel is called. Its declared type is the SearchListener interface.
   */
  @Bindable
  protected SearchListener viewModel;
  
  /**
   * Null is a valid value here; the implementation uses it to mean there is no error to show.
   */
  @Bindable
  protected NetworkError networkError;
  
  /**
   * Null is a valid value; the implementation shows the search field instead of the toolbar while
   * it is null.
   */
  @Bindable
  protected TagsItem tagsItem;
  
  protected SearchBinding(DataBindingComponent _bindingComponent, View _root,
      EditText searchEdit, ErrorLayoutBinding errorLayout,
      Group groupNoResult, ImageView imgBack, ImageView imgNoResult, ProgressBar progressBar,
      RecyclerView recyclerView, Toolbar toolbar, PitcherTextView txtNoResult, View overlay) {
    // The 1 reserves one observable local field slot for this layout.
    super(_bindingComponent, _root, 1);
    this.searchEdit = searchEdit;
    this.errorLayout = errorLayout;
    // Makes this binding the container of errorLayout, so a rebind request from the included
    // layout is forwarded here.
    setContainedBinding(this.errorLayout);
    this.groupNoResult = groupNoResult;
    this.imgBack = imgBack;
    this.imgNoResult = imgNoResult;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtNoResult = txtNoResult;
    this.overlay = overlay;
  }
  
  public abstract void setViewModel(@Nullable SearchListener viewModel);
  
  public abstract void setNetworkError(@Nullable NetworkError networkError);
  
  public abstract void setTagsItem(@Nullable TagsItem tagsItem);
}
