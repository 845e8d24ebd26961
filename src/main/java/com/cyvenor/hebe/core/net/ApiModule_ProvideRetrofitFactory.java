/*
 * Builds Retrofit from three providers: the HTTP client, Moshi and a String URL. Each is read when
 * get runs and passed in that order to the module through the static method. A null result throws
 * NullPointerException.
 */
package com.cyvenor.hebe.core.net;

import com.squareup.moshi.Moshi;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiModule.provideRetrofit; ApiModule is a Kotlin object, so its INSTANCE is called.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<String> urlProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider, Provider<String> urlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are read on every get, so unscoped bindings give fresh dependencies on
    // each call.
    return provideRetrofit(okHttpClientProvider.get(), moshiProvider.get(), urlProvider.get());
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi, String url) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(okHttpClient, moshi, url));
  }
}
