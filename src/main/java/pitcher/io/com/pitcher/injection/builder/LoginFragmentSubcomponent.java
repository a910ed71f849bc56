/*
 * Dagger subcomponent that fills the @Inject members of a LoginFragment; its Factory builds one
 * for each instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.login.ui.fragment.LoginFragment;

@Subcomponent
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<LoginFragment> {
  }
}
