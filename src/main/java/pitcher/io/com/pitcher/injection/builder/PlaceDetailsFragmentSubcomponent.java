/*
 * Dagger subcomponent that fills the @Inject members of a PlaceDetailsFragment; its Factory builds
 * one for each instance passed in.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment;

@Subcomponent
public interface PlaceDetailsFragmentSubcomponent extends AndroidInjector<PlaceDetailsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PlaceDetailsFragment> {
  }
}
