/*
 * Dagger subcomponent that fills the @Inject members of a PitchersPlusFragment; its Factory builds
 * one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.pitchersplus.ui.fragment.PitchersPlusFragment;

@Subcomponent
public interface PitchersPlusFragmentSubcomponent extends AndroidInjector<PitchersPlusFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PitchersPlusFragment> {
  }
}
