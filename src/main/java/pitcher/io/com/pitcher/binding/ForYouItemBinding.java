/*
 * Exposes the root, two icons, and the crown count and intro texts of a for-you item layout,
 * together with two bindable variables: a ForYouCallbacks used for click events and a
 * ForYouResponse supplying data. The subclass implements both setters and decides which views each
 * variable drives.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pitcher.io.com.pitcher.home.callback.ForYouCallbacks;
import pitcher.io.com.pitcher.home.model.foryou.ForYouResponse;

public abstract class ForYouItemBinding extends ViewDataBinding {
  @Bindable
  protected ForYouCallbacks mOffers;

  /**
   * May be null; with no response the crown count is bound to null.
   */
  @Bindable
  protected ForYouResponse mForYouResponse;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView crownsCount;

  @NonNull
  public final TextView crownsIntro;

  protected ForYouItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, ImageView leftIcon, ImageView rightIcon, TextView crownsCount,
      TextView crownsIntro) {
    // No observed fields, so updates inside the response reach the views only through
    // setForYouResponse.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.crownsCount = crownsCount;
    this.crownsIntro = crownsIntro;
  }

  public abstract void setOffers(@Nullable ForYouCallbacks offers);

  @Nullable
  public ForYouCallbacks getOffers() {
    return mOffers;
  }

  public abstract void setForYouResponse(@Nullable ForYouResponse forYouResponse);

  @Nullable
  public ForYouResponse getForYouResponse() {
    return mForYouResponse;
  }
}
