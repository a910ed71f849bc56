/*
 * Dagger subcomponent that fills the @Inject members of a ResetPasswordFragment; its Factory
 * builds one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.login.ui.fragment.ResetPasswordFragment;

@Subcomponent
public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
  }
}
