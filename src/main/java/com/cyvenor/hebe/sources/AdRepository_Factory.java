/*
 * Creates AdRepository instances for Dagger by resolving one ApiService per get call and passing
 * it to the repository constructor.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<ApiService> serviceProvider;

  public AdRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AdRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs, so provider failures surface
   * there.
   */
  public static AdRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new AdRepository_Factory(serviceProvider);
  }

  public static AdRepository newInstance(ApiService service) {
    return new AdRepository(service);
  }
}
