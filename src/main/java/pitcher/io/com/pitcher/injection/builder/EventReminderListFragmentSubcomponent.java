/*
 * Dagger subcomponent that injects an EventReminderListFragment; its nested Factory builds that
 * injector for a given fragment instance.
 */
package pitcher.io.com.pitcher.injection.builder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import pitcher.io.com.pitcher.home.ui.explore.EventReminderListFragment;

@Subcomponent
public interface EventReminderListFragmentSubcomponent extends AndroidInjector<EventReminderListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<EventReminderListFragment> {
  }
}
