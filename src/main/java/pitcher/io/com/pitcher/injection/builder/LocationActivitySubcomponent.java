/*
 * Dagger subcomponent that fills the @Inject members of a LocationActivity; its Factory builds one
 * for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.activity.LocationActivity;

@Subcomponent
public interface LocationActivitySubcomponent extends AndroidInjector<LocationActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LocationActivity> {
  }
}
