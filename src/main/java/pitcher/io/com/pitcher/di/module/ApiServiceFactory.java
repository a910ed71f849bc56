/*
 * Builds the REST API service from the injected Retrofit instance and stores it in the
 * ApiServiceHolder before returning it. Through that holder, objects built earlier in the chain,
 * such as the token refresh authenticator inside the OkHttp client behind this Retrofit, can reach
 * the service once it exists.
 */
package pitcher.io.com.pitcher.di.module;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.injection.module.NetworkModule;

import pitcher.io.com.pitcher.network.ApiService;
import pitcher.io.com.pitcher.network.ApiServiceHolder;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements dagger.internal.Factory<ApiService> {
  private final NetworkModule module;
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  private final javax.inject.Provider<ApiServiceHolder> apiServiceHolderProvider;

  public ApiServiceFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<ApiServiceHolder> apiServiceHolderProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiServiceHolderProvider = apiServiceHolderProvider;
  }

  @Override
  public final ApiService get() {
    Retrofit retrofit = this.retrofitProvider.get();
    ApiServiceHolder apiServiceHolder = this.apiServiceHolderProvider.get();

    ApiService apiService = retrofit.create(ApiService.class);
    // Filled only here, so the holder gets no service from this factory until get() has run at
    // least once.
    apiServiceHolder.apiService = apiService;

    return Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
  }
}
