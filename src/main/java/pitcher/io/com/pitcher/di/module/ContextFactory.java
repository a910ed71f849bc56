/*
 * Provides the application Context read from PitcherApplication's static getAppContext. The module
 * needs no Context passed in, and the null check throws a NullPointerException if that method
 * returns null.
 */
package pitcher.io.com.pitcher.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.app.PitcherApplication;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final NavigationModule module;

  public ContextFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public final Context get() {
    PitcherApplication.Companion companion = PitcherApplication.Companion;
    Context context = PitcherApplication.getAppContext();
    return Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
  }
}
