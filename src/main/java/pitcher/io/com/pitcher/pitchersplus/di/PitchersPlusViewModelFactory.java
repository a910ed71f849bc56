/*
 * Creates a new PitchersPlusViewModel on each get(), passing the ApiService from its provider as
 * its only constructor argument.
 */
package pitcher.io.com.pitcher.pitchersplus.di;

import pitcher.io.com.pitcher.network.ApiService;

public final class PitchersPlusViewModelFactory implements dagger.internal.Factory<PitchersPlusViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public PitchersPlusViewModelFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final PitchersPlusViewModel get() {
    return new PitchersPlusViewModel(this.apiServiceProvider.get());
  }
}
