/*
 * Dagger subcomponent that injects an EditEmailFragment; its nested Factory builds that injector
 * for a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.EditEmailFragment;

@Subcomponent
public interface EditEmailFragmentSubcomponent extends AndroidInjector<EditEmailFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EditEmailFragment> {
  }
}
