/*
 * Dagger subcomponent that fills the @Inject members of a LoginOptionsFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.login.ui.fragment.LoginOptionsFragment;

@Subcomponent
public interface LoginOptionsFragmentSubcomponent extends AndroidInjector<LoginOptionsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LoginOptionsFragment> {
  }
}
