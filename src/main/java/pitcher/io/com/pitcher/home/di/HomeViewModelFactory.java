/*
 * Creates a new HomeViewModel on each get(), passing the ApiService from its provider as its only
 * constructor argument.
 */
package pitcher.io.com.pitcher.home.di;

import pitcher.io.com.pitcher.network.ApiService;

public final class HomeViewModelFactory implements dagger.internal.Factory<HomeViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public HomeViewModelFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final HomeViewModel get() {
    return new HomeViewModel(this.apiServiceProvider.get());
  }
}
