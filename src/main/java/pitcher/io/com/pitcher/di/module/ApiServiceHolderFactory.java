/*
 * Supplies the ApiServiceHolder that links ApiServiceFactory, which fills it, with
 * RefreshTokenAuthenticatorFactory, which hands it to the authenticator.
 */
package pitcher.io.com.pitcher.di.module;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.injection.module.NetworkModule;

import pitcher.io.com.pitcher.network.ApiServiceHolder;

public final class ApiServiceHolderFactory implements dagger.internal.Factory<ApiServiceHolder> {
  private final NetworkModule module;

  public ApiServiceHolderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final ApiServiceHolder get() {
    // Each call makes a fresh holder, so the two factories share one only if the provider they are
    // given returns the same object.
    ApiServiceHolder refreshTokenApiService = new ApiServiceHolder();
    return Preconditions.checkNotNull(refreshTokenApiService, "Cannot return null from a non-@Nullable @Provides method");
  }
}
