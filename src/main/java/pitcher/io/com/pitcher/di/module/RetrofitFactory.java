package pitcher.io.com.pitcher.di.module;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final NavigationScope module;
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NavigationScope module, javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final Retrofit get() {
    OkHttpClient okHttpClient = this.okHttpClientProvider.get();

    // Retrofit requires the base URL to end with a slash, and relative endpoint paths resolve
    // against it. Gson converts bodies, and the RxJava2 adapter lets service methods return Rx
    // types.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl("https://api.service.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build();

    return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
  }
}
