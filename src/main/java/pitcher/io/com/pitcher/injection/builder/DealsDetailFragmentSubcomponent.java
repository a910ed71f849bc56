/*
 * Dagger subcomponent that injects a DealsDetailFragment; its nested Factory builds that injector
 * for a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.DealsDetailFragment;

@Subcomponent
public interface DealsDetailFragmentSubcomponent extends AndroidInjector<DealsDetailFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DealsDetailFragment> {
  }
}
