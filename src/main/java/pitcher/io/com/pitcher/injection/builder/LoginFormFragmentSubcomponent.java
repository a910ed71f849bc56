/*
 * Dagger subcomponent that fills the @Inject members of a LoginFormFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.login.ui.fragment.LoginFormFragment;

@Subcomponent
public interface LoginFormFragmentSubcomponent extends AndroidInjector<LoginFormFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LoginFormFragment> {
  }
}
