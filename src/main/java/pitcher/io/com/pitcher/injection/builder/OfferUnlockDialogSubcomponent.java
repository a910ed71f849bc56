/*
 * Dagger subcomponent that fills the @Inject members of an OfferUnlockDialog; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.placedetails.menu.OfferUnlockDialog;

@Subcomponent
public interface OfferUnlockDialogSubcomponent extends AndroidInjector<OfferUnlockDialog> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<OfferUnlockDialog> {
  }
}
