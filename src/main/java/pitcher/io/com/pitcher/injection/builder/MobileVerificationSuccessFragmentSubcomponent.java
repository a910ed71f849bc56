/*
 * Dagger subcomponent that fills the @Inject members of a MobileVerificationSuccessFragment; its
 * Factory builds a new one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.MobileVerificationSuccessFragment;

@Subcomponent
public interface MobileVerificationSuccessFragmentSubcomponent extends AndroidInjector<MobileVerificationSuccessFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MobileVerificationSuccessFragment> {
  }
}
