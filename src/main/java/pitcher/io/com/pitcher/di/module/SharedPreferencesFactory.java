/*
 * Provides the app's preferences file named PITCHER_PREFS, opened through the Context from its
 * provider.
 */
package pitcher.io.com.pitcher.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements dagger.internal.Factory<SharedPreferences> {
  private final NavigationModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public SharedPreferencesFactory(NavigationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final SharedPreferences get() {
    Context context = this.contextProvider.get();

    // MODE_PRIVATE keeps the file to this app. Android returns the same SharedPreferences object
    // for the same name within a process, so repeated calls share one set of values.
    SharedPreferences pitcherPreferences = context.getSharedPreferences(
        "PITCHER_PREFS",
        Context.MODE_PRIVATE
    );
    return Preconditions.checkNotNull(pitcherPreferences, "Cannot return null from a non-@Nullable @Provides method");
  }
}
