/*
 * Dagger subcomponent that fills the @Inject members of a SeeAllFragment; its Factory builds one
 * for each instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.SeeAllFragment;

@Subcomponent
public interface SeeAllFragmentSubcomponent extends AndroidInjector<SeeAllFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SeeAllFragment> {
  }
}
