/*
 * Dagger subcomponent that injects an ExplorePlacesFragment; its nested Factory builds that
 * injector for a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.ExplorePlacesFragment;

@Subcomponent
public interface ExplorePlacesFragmentSubcomponent extends AndroidInjector<ExplorePlacesFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ExplorePlacesFragment> {
  }
}
