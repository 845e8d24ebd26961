/*
 * Builds an AccountRepository for Dagger, pulling its ApiService from the held provider each time
 * get is called, so no instance is cached here.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ApiService> serviceProvider;

  public AccountRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new AccountRepository_Factory(serviceProvider);
  }

  /**
   * Static construction path for callers that already hold an ApiService, bypassing the provider
   * entirely.
   */
  public static AccountRepository newInstance(ApiService service) {
    return new AccountRepository(service);
  }
}
