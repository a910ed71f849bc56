/*
 * Dagger subcomponent that fills the @Inject members of a MobileVerificationFragment; its Factory
 * builds one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.MobileVerificationFragment;

@Subcomponent
public interface MobileVerificationFragmentSubcomponent extends AndroidInjector<MobileVerificationFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MobileVerificationFragment> {
  }
}
