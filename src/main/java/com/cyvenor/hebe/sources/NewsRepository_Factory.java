/*
 * Creates NewsRepository objects for Dagger, fetching the ApiService from serviceProvider on each
 * get and building a new repository around it.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<ApiService> serviceProvider;

  public NewsRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Holds onto the provider only; each later get call performs its own lookup and construction.
   */
  public static NewsRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new NewsRepository_Factory(serviceProvider);
  }

  public static NewsRepository newInstance(ApiService service) {
    return new NewsRepository(service);
  }
}
