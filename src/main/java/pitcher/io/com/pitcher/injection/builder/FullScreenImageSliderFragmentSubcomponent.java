/*
 * Dagger subcomponent that fills the @Inject members of a FullScreenImageSliderFragment; its
 * Factory builds one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.placedetails.menu.FullScreenImageSliderFragment;

@Subcomponent
public interface FullScreenImageSliderFragmentSubcomponent extends AndroidInjector<FullScreenImageSliderFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FullScreenImageSliderFragment> {
  }
}
