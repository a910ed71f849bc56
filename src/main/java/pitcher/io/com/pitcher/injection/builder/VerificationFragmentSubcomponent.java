/*
 * Dagger subcomponent that fills the @Inject members of a VerificationFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.login.ui.fragment.VerificationFragment;

@Subcomponent
public interface VerificationFragmentSubcomponent extends AndroidInjector<VerificationFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<VerificationFragment> {
  }
}
