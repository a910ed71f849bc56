/*
 * Dagger subcomponent that injects an ExploreEventsFragment; its nested Factory builds that
 * injector for a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.ExploreEventsFragment;

@Subcomponent
public interface ExploreEventsFragmentSubcomponent extends AndroidInjector<ExploreEventsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ExploreEventsFragment> {
  }
}
