/*
 * Dagger subcomponent that fills the @Inject members of a MenuListFragment; its Factory builds one
 * for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.placedetails.menu.MenuListFragment;

@Subcomponent
public interface MenuListFragmentSubcomponent extends AndroidInjector<MenuListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MenuListFragment> {
  }
}
