/*
 * Dagger subcomponent that fills the @Inject members of a SplashImageFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.splash.ui.SplashImageFragment;

@Subcomponent
public interface SplashImageFragmentSubcomponent extends AndroidInjector<SplashImageFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SplashImageFragment> {
  }
}
