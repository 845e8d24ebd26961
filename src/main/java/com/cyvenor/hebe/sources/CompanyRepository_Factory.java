/*
 * Produces CompanyRepository objects on demand for Dagger; the single ApiService dependency comes
 * from apiProvider, read again on every get.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<ApiService> apiProvider;

  public CompanyRepository_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CompanyRepository get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the provider unresolved until get.
   */
  public static CompanyRepository_Factory create(Provider<ApiService> apiProvider) {
    return new CompanyRepository_Factory(apiProvider);
  }

  public static CompanyRepository newInstance(ApiService api) {
    return new CompanyRepository(api);
  }
}
