/*
 * Supplies HomeRepository to Dagger: get pulls an ApiService from apiProvider and passes it to
 * newInstance, which calls the repository constructor directly.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ApiService> apiProvider;

  public HomeRepository_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(apiProvider.get());
  }

  public static HomeRepository_Factory create(Provider<ApiService> apiProvider) {
    return new HomeRepository_Factory(apiProvider);
  }

  /**
   * Usable without a provider when an ApiService is already at hand.
   */
  public static HomeRepository newInstance(ApiService api) {
    return new HomeRepository(api);
  }
}
