/*
 * Dagger subcomponent that fills the @Inject members of an OffersForYouFragment; its Factory
 * builds one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.pitchersplus.ui.fragment.OffersForYouFragment;

@Subcomponent
public interface OffersForYouFragmentSubcomponent extends AndroidInjector<OffersForYouFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<OffersForYouFragment> {
  }
}
