/*
 * Creates a new LoginViewModel on each get(), passing the ApiService from its provider as its only
 * constructor argument.
 */
package pitcher.io.com.pitcher.login.di;

import pitcher.io.com.pitcher.network.ApiService;

public final class LoginViewModelFactory implements dagger.internal.Factory<LoginViewModel> {
  private final javax.inject.Provider<ApiService> apiServiceProvider;

  public LoginViewModelFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final LoginViewModel get() {
    return new LoginViewModel(this.apiServiceProvider.get());
  }
}
