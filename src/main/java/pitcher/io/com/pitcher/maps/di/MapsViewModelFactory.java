/*
 * Creates a new DirectionsViewModel on each get(), passing the ApiService from its provider as its
 * only constructor argument.
 */
package pitcher.io.com.pitcher.maps.di;

import pitcher.io.com.pitcher.network.ApiService;

public final class MapsViewModelFactory implements dagger.internal.Factory<DirectionsViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public MapsViewModelFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final DirectionsViewModel get() {
    return new DirectionsViewModel(this.apiServiceProvider.get());
  }
}
