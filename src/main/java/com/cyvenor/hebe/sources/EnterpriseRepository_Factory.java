/*
 * Builds EnterpriseRepository for Dagger, obtaining its ApiService through serviceProvider
 * whenever get is invoked and constructing a new repository each time via newInstance.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterpriseRepository_Factory implements Factory<EnterpriseRepository> {
  private final Provider<ApiService> serviceProvider;

  public EnterpriseRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Whether the ApiService is shared across repositories depends on how serviceProvider scopes it,
   * not on this factory.
   */
  @Override
  public EnterpriseRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static EnterpriseRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new EnterpriseRepository_Factory(serviceProvider);
  }

  public static EnterpriseRepository newInstance(ApiService service) {
    return new EnterpriseRepository(service);
  }
}
