/*
 * Dagger subcomponent that injects an AboutFragment; its nested Factory builds that injector for a
 * fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.AboutFragment;

@Subcomponent
public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<AboutFragment> {
  }
}
