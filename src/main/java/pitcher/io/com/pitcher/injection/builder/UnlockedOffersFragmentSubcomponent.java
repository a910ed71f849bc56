/*
 * Dagger subcomponent that fills the @Inject members of an UnlockedOffersFragment; its Factory
 * builds one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.pitchersplus.ui.fragment.UnlockedOffersFragment;

@Subcomponent
public interface UnlockedOffersFragmentSubcomponent extends AndroidInjector<UnlockedOffersFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UnlockedOffersFragment> {
  }
}
