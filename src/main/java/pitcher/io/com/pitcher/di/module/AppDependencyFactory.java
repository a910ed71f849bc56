/*
 * Provides the DeeplinkHandler by passing the Navigator from its provider to
 * NavigationModule.provideAppRouter.
 */
package pitcher.io.com.pitcher.di.module;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.app.DeeplinkHandler;
import pitcher.io.com.pitcher.app.Navigator;

public final class AppDependencyFactory implements dagger.internal.Factory<DeeplinkHandler> {
  private javax.inject.Provider<Navigator> appProvider;

  public AppDependencyFactory(javax.inject.Provider<Navigator> appProvider) {
    this.appProvider = appProvider;
  }

  /**
   * Static, so a caller that already holds a Navigator needs no factory instance. If the module
   * returns null, the check throws a NullPointerException with the given message.
   */
  public static DeeplinkHandler provideAppDependency(Navigator app) {
    DeeplinkHandler deeplinkHandler = NavigationModule.provideAppRouter(app);
    return Preconditions.checkNotNull(deeplinkHandler, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final DeeplinkHandler get() {
    // No second null check here, because provideAppDependency has already made one.
    DeeplinkHandler deeplinkHandler = provideAppDependency(appProvider.get());
    return deeplinkHandler;
  }
}
