/*
 * Base for offer-section bindings: it holds a recycler, a see-all text and a title text as public
 * final views, plus an OfferActionListener presenter. A subclass supplies the views in its
 * constructor and implements setPresenter to store the value and schedule a rebind.
 */
package pitcher.io.com.pitcher.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener;

public abstract class OffersSectionBinding extends ViewDataBinding {
  @Bindable protected OfferActionListener mPresenter;

  protected OffersSectionBinding(DataBindingComponent bindingComponent, android.view.View root_
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , pitcher.io.com.pitcher.custom.PitcherTextView seeAllText
    , pitcher.io.com.pitcher.custom.PitcherTextView titleText
  ) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, matching onFieldChange
    // returning false in the subclass.
    super(bindingComponent, root_, 0);
    this.recyclerView = recyclerView;
    this.seeAllText = seeAllText;
    this.titleText = titleText;
  }
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView seeAllText;
  @NonNull
  public final pitcher.io.com.pitcher.custom.PitcherTextView titleText;
  /**
   * Implementations store the presenter in mPresenter and mark it dirty.
   */
  public abstract void setPresenter(@Nullable pitcher.io.com.pitcher.pitchersplus.callbacks.OfferActionListener presenter);

}
