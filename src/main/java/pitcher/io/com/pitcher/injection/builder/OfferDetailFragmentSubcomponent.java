/*
 * Dagger subcomponent that fills the @Inject members of an OfferDetailFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.OfferDetailFragment;

@Subcomponent
public interface OfferDetailFragmentSubcomponent extends AndroidInjector<OfferDetailFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<OfferDetailFragment> {
  }
}
