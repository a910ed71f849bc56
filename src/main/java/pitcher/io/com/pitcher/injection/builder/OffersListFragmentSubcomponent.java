/*
 * Dagger subcomponent that fills the @Inject members of a DenominationDetailsFragment, such as its
 * view model factory; its Factory builds one per instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.pitchersplus.ui.fragment.DenominationDetailsFragment;

@Subcomponent
public interface OffersListFragmentSubcomponent extends AndroidInjector<DenominationDetailsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DenominationDetailsFragment> {
  }
}
