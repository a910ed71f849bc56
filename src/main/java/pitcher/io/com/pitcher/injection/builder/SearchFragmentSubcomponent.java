/*
 * Dagger subcomponent that fills the @Inject members of a SearchFragment; its Factory builds one
 * for each instance passed.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.search.ui.fragment.SearchFragment;

@Subcomponent
public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SearchFragment> {
  }
}
