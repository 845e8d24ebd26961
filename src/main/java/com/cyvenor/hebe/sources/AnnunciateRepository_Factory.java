/*
 * Acts as the Dagger factory for AnnunciateRepository: each get resolves the ApiService provider
 * and delegates to newInstance, which returns a new repository rather than a shared one.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnunciateRepository_Factory implements Factory<AnnunciateRepository> {
  private final Provider<ApiService> serviceProvider;

  public AnnunciateRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnnunciateRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AnnunciateRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new AnnunciateRepository_Factory(serviceProvider);
  }

  /**
   * Takes the ApiService directly, so code that already holds one can build the repository without
   * a Provider.
   */
  public static AnnunciateRepository newInstance(ApiService service) {
    return new AnnunciateRepository(service);
  }
}
