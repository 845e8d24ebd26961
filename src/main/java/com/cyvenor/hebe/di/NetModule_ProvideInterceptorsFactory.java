/*
 * Supplies the OkHttp Interceptor array from NetModule.provideInterceptors, throwing if the module
 * returns a null array.
 */
package com.cyvenor.hebe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideInterceptorsFactory implements Factory<Interceptor[]> {
  private final NetModule module;

  public NetModule_ProvideInterceptorsFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor[] get() {
    // Each get() calls the module again; no result is cached here.
    return provideInterceptors(module);
  }

  public static NetModule_ProvideInterceptorsFactory create(NetModule module) {
    return new NetModule_ProvideInterceptorsFactory(module);
  }

  public static Interceptor[] provideInterceptors(NetModule instance) {
    // Only the array reference is null-checked; its elements are not inspected here.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors());
  }
}
