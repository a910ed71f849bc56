/*
 * Dagger subcomponent that fills the @Inject members of a TermsFragment; its Factory builds one
 * for each instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.TermsFragment;

@Subcomponent
public interface TermsFragmentSubcomponent extends AndroidInjector<TermsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<TermsFragment> {
  }
}
