/*
 * Provides the Navigator held in Navigator.INSTANCE instead of creating one, so each get() hands
 * back whatever that field holds.
 */
package pitcher.io.com.pitcher.di.module;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.app.Navigator;

public final class AppStateFactory implements dagger.internal.Factory<Navigator> {
  private final NavigationModule module;

  public AppStateFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public final Navigator get() {
    Navigator navigator = Navigator.INSTANCE;
    return Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
  }
}
