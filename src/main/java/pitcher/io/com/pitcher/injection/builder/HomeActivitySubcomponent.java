/*
 * Dagger subcomponent that fills the @Inject members of a HomeActivity; its Factory builds one for
 * each instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;

@Subcomponent
public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HomeActivity> {
  }
}
