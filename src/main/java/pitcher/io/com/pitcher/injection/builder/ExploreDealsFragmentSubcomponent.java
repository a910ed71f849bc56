/*
 * Dagger subcomponent that injects an ExploreDealsFragment; its nested Factory builds that
 * injector for a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.ExploreDealsFragment;

@Subcomponent
public interface ExploreDealsFragmentSubcomponent extends AndroidInjector<ExploreDealsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ExploreDealsFragment> {
  }
}
