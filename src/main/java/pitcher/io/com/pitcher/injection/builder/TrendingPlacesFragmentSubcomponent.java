/*
 * Dagger subcomponent that fills the @Inject members of a TrendingPlacesFragment; its Factory
 * builds one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.TrendingPlacesFragment;

@Subcomponent
public interface TrendingPlacesFragmentSubcomponent extends AndroidInjector<TrendingPlacesFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TrendingPlacesFragment> {
  }
}
