/*
 * Builds the OkHttp client that Retrofit uses. Requests pass through AuthInterceptor and then a
 * logging interceptor. Connect, write and read each wait at most 60 seconds, and the
 * TokenRefreshAuthenticator from its provider becomes the client's authenticator. OkHttp asks an
 * authenticator for a new request when a server answers with status 401.
 */
package pitcher.io.com.pitcher.di.module;

import java.util.concurrent.TimeUnit;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.injection.module.NetworkModule;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pitcher.io.com.pitcher.network.AuthInterceptor;
import pitcher.io.com.pitcher.network.TokenRefreshAuthenticator;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NetworkModule module;
  private final javax.inject.Provider<TokenRefreshAuthenticator> refreshTokenAuthenticatorProvider;

  public OkHttpClientFactory(NetworkModule module,
      javax.inject.Provider<TokenRefreshAuthenticator> refreshTokenAuthenticatorProvider) {
    this.module = module;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
  }

  @Override
  public final OkHttpClient get() {
    TokenRefreshAuthenticator refreshTokenAuthenticator = this.refreshTokenAuthenticatorProvider.get();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    // With Level.NONE, the logging interceptor passes requests through without logging anything.
    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
    if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
    interceptor.setLevel(level);

    // Application interceptors run in the order they are added, so the logging interceptor sees
    // each request after AuthInterceptor has changed it.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .addInterceptor((Interceptor) new AuthInterceptor())
        .addInterceptor((Interceptor) interceptor);
    // all three timeouts share the same checked duration
    builder.connectTimeout(60, TimeUnit.SECONDS);
    builder.writeTimeout(60, TimeUnit.SECONDS);
    builder.readTimeout(60, TimeUnit.SECONDS);
    Authenticator authenticator = (Authenticator) refreshTokenAuthenticator;
    if (authenticator == null) throw new NullPointerException("authenticator == null");
    // Only one authenticator can be set per client, and it applies to every call made through this
    // client.
    builder.authenticator(authenticator);
    OkHttpClient client = builder.build();

    return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
  }
}
