/*
 * Declares the views of the main screen (a ConstraintLayout container, a FrameLayout for the home
 * fragment and a bottom navigation bar) as public final fields that subclasses set once through
 * the protected constructor. The 0 passed to the parent means no observed fields.
 */
package pitcher.io.com.pitcher.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout homeFragment;

  @NonNull
  public final BottomNavigationView navigation;

  protected MainBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, FrameLayout homeFragment, BottomNavigationView navigation) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.homeFragment = homeFragment;
    this.navigation = navigation;
  }
}
