/*
 * Creates a PlaceDetailsViewModel with the ApiService from its provider, then sets its context
 * field from the Context provider.
 */
package pitcher.io.com.pitcher.placedetails.di;

import android.content.Context;

import pitcher.io.com.pitcher.network.ApiService;

public final class PlaceDetailsViewModelFactory implements dagger.internal.Factory<PlaceDetailsViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<Context> contextProvider;

  public PlaceDetailsViewModelFactory(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final PlaceDetailsViewModel get() {
    PlaceDetailsViewModel instance = new PlaceDetailsViewModel(apiServiceProvider.get());
    // The context is assigned only after the constructor returns, so code run inside the
    // constructor cannot use it yet.
    instance.context = this.contextProvider.get();
    return instance;
  }
}
