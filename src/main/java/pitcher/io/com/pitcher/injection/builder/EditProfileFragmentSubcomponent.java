/*
 * Dagger subcomponent that injects an EditProfileFragment; its nested Factory builds that injector
 * for a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.EditProfileFragment;

@Subcomponent
public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EditProfileFragment> {
  }
}
