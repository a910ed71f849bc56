/*
 * Declares the views of an image slider layout (a close icon, a tab strip, a title text and a view
 * pager) as public final fields that subclasses fill in once through the protected constructor.
 * Passing 0 to the parent constructor means the binding observes no fields, which matches a
 * subclass's onFieldChange always returning false.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pitcher.io.com.pitcher.custom.PitcherTextView;

public abstract class ImageSliderBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PitcherTextView titleText;

  @NonNull
  public final ViewPager viewPager;

  protected ImageSliderBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView closeButton, TabLayout tabLayout, PitcherTextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
