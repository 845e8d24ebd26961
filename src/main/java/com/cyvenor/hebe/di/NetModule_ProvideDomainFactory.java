/*
 * Supplies the domain string from NetModule.provideDomain, throwing instead of returning null if
 * the module yields null.
 */
package com.cyvenor.hebe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideDomainFactory implements Factory<String> {
  private final NetModule module;

  public NetModule_ProvideDomainFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Every get() calls the module again, so any caching is up to NetModule.
    return provideDomain(module);
  }

  public static NetModule_ProvideDomainFactory create(NetModule module) {
    return new NetModule_ProvideDomainFactory(module);
  }

  public static String provideDomain(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDomain());
  }
}
