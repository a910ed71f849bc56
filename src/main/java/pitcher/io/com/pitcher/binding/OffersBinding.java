/*
 * Abstract binding for an offers row with a title, a subtitle and a RecyclerView, plus two
 * bindable values: an Integer index, whose parity the implementation uses to pick the row
 * background, and a title string.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class OffersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final PitcherTextView subTitleView;

  @NonNull
  public final PitcherTextView titleView;

  /**
   * May be null; the implementation treats null as 0, which gives the even-row background.
   */
  @Bindable
  protected Integer index;

  @Bindable
  protected String title;

  protected OffersBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView offersList, PitcherTextView subTitleView, PitcherTextView titleView) {
    // 0 observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.offersList = offersList;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setTitle(@Nullable String title);
}
