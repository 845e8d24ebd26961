/*
 * Builds the OkHttpClient from two providers. get reads the logging interceptor and the
 * interceptor array at call time and passes them to the module through the static method, which
 * rejects a null client. Whether repeated calls share one client is decided by the component's
 * scoping, not by this class.
 */
package com.cyvenor.hebe.core.net;

import com.cyvenor.hebe.core.net.log.LoggingInterceptor;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ApiModule.provideOkHttpClient; ApiModule is a Kotlin object, so its INSTANCE is called.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  /**
   * An array binding, so its contents and order come from whatever provides Interceptor[] in the
   * graph.
   */
  private final Provider<Interceptor[]> interceptorsProvider;

  public ApiModule_ProvideOkHttpClientFactory(Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor[]> interceptorsProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(loggingInterceptorProvider.get(), interceptorsProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(LoggingInterceptor loggingInterceptor, Interceptor[] interceptors) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(loggingInterceptor, interceptors));
  }
}
