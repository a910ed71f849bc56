/*
 * Dagger subcomponent that fills the @Inject members of an InvitationCodeFragment; its Factory
 * builds one for each instance passed to create.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.login.ui.fragment.InvitationCodeFragment;

@Subcomponent
public interface InvitationCodeFragmentSubcomponent extends AndroidInjector<InvitationCodeFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<InvitationCodeFragment> {
  }
}
