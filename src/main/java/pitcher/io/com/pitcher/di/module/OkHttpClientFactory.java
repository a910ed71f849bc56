package pitcher.io.com.pitcher.di.module;

import java.util.concurrent.TimeUnit;

import dagger.internal.Preconditions;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.c_2;
import okhttp3.logging.HttpLoggingInterceptor;

import pitcher.io.com.pitcher.network.AuthInterceptor;
import pitcher.io.com.pitcher.network.TokenRefreshAuthenticator;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  private final NavigationScope module;
  private final javax.inject.Provider<TokenRefreshAuthenticator> refreshTokenAuthenticatorProvider;

  public OkHttpClientFactory(NavigationScope module,
      javax.inject.Provider<TokenRefreshAuthenticator> refreshTokenAuthenticatorProvider) {
    this.module = module;
    this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
  }

  @Override
  public final OkHttpClient get() {
    // The authenticator comes first because it is built from the holder, not from ApiService,
    // which itself depends on this client.
    TokenRefreshAuthenticator refreshTokenAuthenticator = this.refreshTokenAuthenticatorProvider.get();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.a;
    // A null level is rejected here rather than passed on. Use Level.NONE to turn logging off.
    if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
    interceptor.level = level;

    OkHttpClient.Builder builder = new OkHttpClient.Builder()
        .a((Interceptor) new AuthInterceptor())
        .a((Interceptor) interceptor);
    // all three timeouts share the same checked duration
    builder.y = c_2.a("timeout", TimeUnit.SECONDS);
    builder.A = c_2.a("timeout", TimeUnit.SECONDS);
    builder.z = c_2.a("timeout", TimeUnit.SECONDS);
    Authenticator authenticator = (Authenticator) refreshTokenAuthenticator;
    // OkHttp asks the authenticator for new credentials when a response challenges a request. A
    // null authenticator is refused before it is stored.
    if (authenticator == null) throw new NullPointerException("authenticator == null");
    builder.authenticator = authenticator;
    OkHttpClient client = new OkHttpClient(builder);

    return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
  }
}
