/*
 * Dagger subcomponent that fills the @Inject members of a SplashActivity; its Factory builds one
 * for each instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.splash.ui.SplashActivity;

@Subcomponent
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SplashActivity> {
  }
}
