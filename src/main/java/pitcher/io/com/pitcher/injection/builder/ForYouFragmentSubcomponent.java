/*
 * Dagger subcomponent that injects a ForYouFragment; its nested Factory builds that injector for a
 * fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.ForYouFragment;

@Subcomponent
public interface ForYouFragmentSubcomponent extends AndroidInjector<ForYouFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ForYouFragment> {
  }
}
