/*
 * Builds a new ConfigViewModel on each get() call, asking the ApiService provider for its instance
 * at that call rather than when the factory is constructed.
 */
package pitcher.io.com.pitcher.common.viewmodel;

import pitcher.io.com.pitcher.network.ApiService;

public final class ConfigViewModelFactory implements dagger.internal.Factory<ConfigViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public ConfigViewModelFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final ConfigViewModel get() {
    return new ConfigViewModel(this.apiServiceProvider.get());
  }
}
