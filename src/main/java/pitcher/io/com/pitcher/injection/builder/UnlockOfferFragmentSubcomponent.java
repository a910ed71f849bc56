/*
 * Dagger subcomponent that fills the @Inject members of an UnlockOfferFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.placedetails.menu.UnlockOfferFragment;

@Subcomponent
public interface UnlockOfferFragmentSubcomponent extends AndroidInjector<UnlockOfferFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<UnlockOfferFragment> {
  }
}
