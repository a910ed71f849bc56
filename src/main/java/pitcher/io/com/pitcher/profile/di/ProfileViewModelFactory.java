/*
 * Creates a ProfileViewModel with the ApiService from its provider, then fills its context and
 * preferences fields from the other two providers.
 */
package pitcher.io.com.pitcher.profile.di;

import android.content.Context;
import android.content.SharedPreferences;

import pitcher.io.com.pitcher.network.ApiService;

public final class ProfileViewModelFactory implements dagger.internal.Factory<ProfileViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public ProfileViewModelFactory(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final ProfileViewModel get() {
    ProfileViewModel instance = new ProfileViewModel(apiServiceProvider.get());
    // Both fields are set only after the constructor returns, so the constructor must not read
    // them. Each get() also draws a fresh value from each provider.
    instance.context = this.contextProvider.get();
    instance.preferences = this.sharedPreferencesProvider.get();
    return instance;
  }
}
