/*
 * Dagger subcomponent that fills the @Inject members of a TourPagerFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.splash.ui.TourPagerFragment;

@Subcomponent
public interface TourPagerFragmentSubcomponent extends AndroidInjector<TourPagerFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TourPagerFragment> {
  }
}
