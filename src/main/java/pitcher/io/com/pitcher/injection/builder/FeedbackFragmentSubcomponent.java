/*
 * Dagger subcomponent that injects a FeedbackFragment; its nested Factory builds that injector for
 * a given fragment.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.profile.about.FeedbackFragment;

@Subcomponent
public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<FeedbackFragment> {
  }
}
