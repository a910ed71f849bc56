/*
 * Dagger subcomponent that injects a FavouriteListFragment; its nested Factory builds that
 * injector for a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.FavouriteListFragment;

@Subcomponent
public interface FavouriteListFragmentSubcomponent extends AndroidInjector<FavouriteListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FavouriteListFragment> {
  }
}
