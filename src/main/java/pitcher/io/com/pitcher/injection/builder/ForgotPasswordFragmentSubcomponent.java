/*
 * Dagger subcomponent that injects a ForgotPasswordFragment; its nested Factory builds that
 * injector for a given fragment instance.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.login.ui.fragment.ForgotPasswordFragment;

@Subcomponent
public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {
  }
}
