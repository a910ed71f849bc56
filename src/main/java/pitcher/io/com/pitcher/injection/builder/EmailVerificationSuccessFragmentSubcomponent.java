/*
 * Dagger subcomponent that injects an EmailVerificationSuccessFragment; its nested Factory builds
 * that injector for each given fragment instance.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.EmailVerificationSuccessFragment;

@Subcomponent
public interface EmailVerificationSuccessFragmentSubcomponent extends AndroidInjector<EmailVerificationSuccessFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EmailVerificationSuccessFragment> {
  }
}
