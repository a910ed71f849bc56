/*
 * Dagger subcomponent that fills the @Inject members of a NewlyOpenedFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.NewlyOpenedFragment;

@Subcomponent
public interface NewlyOpenedFragmentSubcomponent extends AndroidInjector<NewlyOpenedFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<NewlyOpenedFragment> {
  }
}
