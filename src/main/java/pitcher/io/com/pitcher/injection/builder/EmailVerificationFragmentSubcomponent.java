/*
 * Dagger subcomponent that injects an EmailVerificationFragment; its nested Factory builds that
 * injector for a given fragment instance.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.EmailVerificationFragment;

@Subcomponent
public interface EmailVerificationFragmentSubcomponent extends AndroidInjector<EmailVerificationFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EmailVerificationFragment> {
  }
}
