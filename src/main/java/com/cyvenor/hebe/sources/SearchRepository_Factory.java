/*
 * Builds SearchRepository for Dagger from two dependencies, an AppDatabase and an ApiService, each
 * taken from its own provider when get runs. newInstance fixes the argument order the repository
 * constructor expects: database first, then service.
 */
package com.cyvenor.hebe.sources;

import com.cyvenor.hebe.api.ApiService;
import com.cyvenor.hebe.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ApiService> serviceProvider;

  public SearchRepository_Factory(Provider<AppDatabase> databaseProvider,
      Provider<ApiService> serviceProvider) {
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchRepository get() {
    // Java evaluates arguments left to right, so the database provider is resolved first and any
    // exception from it prevents the service lookup.
    return newInstance(databaseProvider.get(), serviceProvider.get());
  }

  public static SearchRepository_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<ApiService> serviceProvider) {
    return new SearchRepository_Factory(databaseProvider, serviceProvider);
  }

  public static SearchRepository newInstance(AppDatabase database, ApiService service) {
    return new SearchRepository(database, service);
  }
}
