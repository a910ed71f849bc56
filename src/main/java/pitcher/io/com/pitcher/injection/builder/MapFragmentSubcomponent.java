/*
 * Dagger subcomponent that fills the @Inject members of a MapFragment; its Factory builds one per
 * instance.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.maps.ui.MapFragment;

@Subcomponent
public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MapFragment> {
  }
}
