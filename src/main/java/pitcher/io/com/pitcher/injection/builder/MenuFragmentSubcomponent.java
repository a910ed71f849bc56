/*
 * Dagger subcomponent that fills the @Inject members of a MenuFragment; its Factory builds one for
 * each instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.placedetails.menu.MenuFragment;

@Subcomponent
public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MenuFragment> {
  }
}
