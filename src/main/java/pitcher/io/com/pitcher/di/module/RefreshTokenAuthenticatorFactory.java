/*
 * Provides the TokenRefreshAuthenticator that the OkHttp client installs, giving it the
 * ApiServiceHolder instead of the ApiService itself. The service is built from a Retrofit that
 * depends on this very client, so asking for it directly would need it before it exists.
 * ApiServiceFactory fills the holder later, once the service has been created.
 */
package pitcher.io.com.pitcher.di.module;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.injection.module.NetworkModule;

import pitcher.io.com.pitcher.network.ApiServiceHolder;
import pitcher.io.com.pitcher.network.TokenRefreshAuthenticator;

public final class RefreshTokenAuthenticatorFactory implements dagger.internal.Factory<TokenRefreshAuthenticator> {
  private final NetworkModule module;
  private final javax.inject.Provider<ApiServiceHolder> apiServiceHolderProvider;

  public RefreshTokenAuthenticatorFactory(NetworkModule module,
      javax.inject.Provider<ApiServiceHolder> apiServiceHolderProvider) {
    this.module = module;
    this.apiServiceHolderProvider = apiServiceHolderProvider;
  }

  @Override
  public final TokenRefreshAuthenticator get() {
    ApiServiceHolder apiServiceHolder = this.apiServiceHolderProvider.get();

    TokenRefreshAuthenticator tokenAuthenticator = new TokenRefreshAuthenticator(apiServiceHolder);
    return Preconditions.checkNotNull(tokenAuthenticator, "Cannot return null from a non-@Nullable @Provides method");
  }
}
