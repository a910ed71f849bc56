/*
 * Holds just a recycler and a title text from a layout that binds no variables. It has no setters,
 * so nothing here schedules a rebind.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerSectionBinding extends ViewDataBinding {
  protected RecyclerSectionBinding(DataBindingComponent bindingComponent, android.view.View root_
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , pitcher.io.com.pitcher.custom.PitcherTextView titleText
  ) {
    // 0 observable fields: this binding reacts to no data changes.
    super(bindingComponent, root_, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView titleText;
}
