/*
 * Builds the Retrofit instance that ApiServiceFactory turns into the API service, layered on the
 * OkHttp client from its provider.
 */
package pitcher.io.com.pitcher.di.module;

import dagger.internal.Preconditions;

import pitcher.io.com.pitcher.injection.module.NetworkModule;

import okhttp3.OkHttpClient;

import pitcher.io.com.pitcher.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NetworkModule module;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final Retrofit get() {
    OkHttpClient okHttpClient = this.okHttpClientProvider.get();

    // The base URL comes from the build configuration, and Retrofit rejects one whose path does
    // not end in a slash. Gson converts JSON bodies, and the RxJava 2 adapter lets service methods
    // return RxJava 2 types.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(BuildConfig.API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build();

    return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
  }
}
