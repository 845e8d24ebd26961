/*
 * Supplies ApiService by handing a Retrofit instance from retrofitProvider to
 * NetModule.provideService, and throws rather than return null if the module yields null. get()
 * resolves Retrofit lazily, while the static provideService takes it directly.
 */
package com.cyvenor.hebe.di;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideServiceFactory implements Factory<ApiService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit provider is asked only when an ApiService is requested, and again on every
    // call.
    return provideService(module, retrofitProvider.get());
  }

  public static NetModule_ProvideServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
