/*
 * Dagger subcomponent that injects an ExploreFragment; its nested Factory builds that injector for
 * a fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.activity.ExploreFragment;

@Subcomponent
public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ExploreFragment> {
  }
}
