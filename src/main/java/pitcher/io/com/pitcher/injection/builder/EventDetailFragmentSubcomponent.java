/*
 * Dagger subcomponent that injects an EventDetailFragment; its nested Factory builds that injector
 * for a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.EventDetailFragment;

@Subcomponent
public interface EventDetailFragmentSubcomponent extends AndroidInjector<EventDetailFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EventDetailFragment> {
  }
}
