package pitcher.io.com.pitcher.search.di;

import pitcher.io.com.pitcher.network.ApiService;

public final class SearchViewModelFactory implements dagger.internal.Factory<SearchViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public SearchViewModelFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final SearchViewModel get() {
    // Each call builds a new view model, and this factory caches no instance.
    return new SearchViewModel(this.apiServiceProvider.get());
  }
}
