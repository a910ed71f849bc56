/*
 * Dagger subcomponent that fills the @Inject members of a ProfileFragment; its Factory builds one
 * for each instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.ProfileFragment;

@Subcomponent
public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ProfileFragment> {
  }
}
