/*
 * Dagger subcomponent that injects an EditMobileNumberFragment; its nested Factory builds that
 * injector for a given fragment instance.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.EditMobileNumberFragment;

@Subcomponent
public interface EditMobileNumberFragmentSubcomponent extends AndroidInjector<EditMobileNumberFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EditMobileNumberFragment> {
  }
}
