/*
 * Abstract binding for an image card with two bindable strings, a subtitle and an image URL, each
 * with an abstract setter and a plain getter; it declares no view fields.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  @Bindable
  protected String subtitle;

  @Bindable
  protected String imageUrl;

  protected ImageCardBinding(DataBindingComponent _bindingComponent, View _root) {
    // Passes 0 observable fields, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }
}
