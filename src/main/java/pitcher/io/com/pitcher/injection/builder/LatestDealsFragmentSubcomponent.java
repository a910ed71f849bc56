/*
 * Dagger subcomponent that fills the @Inject members of a LatestDealsFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.LatestDealsFragment;

@Subcomponent
public interface LatestDealsFragmentSubcomponent extends AndroidInjector<LatestDealsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LatestDealsFragment> {
  }
}
