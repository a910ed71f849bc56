/*
 * Dagger subcomponent that fills the @Inject members of a ReferAndEarnFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.ReferAndEarnFragment;

@Subcomponent
public interface ReferAndEarnFragmentSubcomponent extends AndroidInjector<ReferAndEarnFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ReferAndEarnFragment> {
  }
}
