/*
 * Dagger subcomponent that fills the @Inject members of a PasswordChangedFragment; its Factory
 * builds one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.login.ui.fragment.PasswordChangedFragment;

@Subcomponent
public interface PasswordChangedFragmentSubcomponent extends AndroidInjector<PasswordChangedFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<PasswordChangedFragment> {
  }
}
