/*
 * Constructs CompanyListViewModel objects for Dagger. get() takes a CompanyRepository from the
 * stored Provider and hands it to newInstance, which calls the constructor, so each call gives a
 * new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyListViewModel_Factory implements Factory<CompanyListViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public CompanyListViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public CompanyListViewModel get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static CompanyListViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    // Only stores the provider and does not call it until get(), so building the factory never
    // creates a repository.
    return new CompanyListViewModel_Factory(companyRepositoryProvider);
  }

  public static CompanyListViewModel newInstance(CompanyRepository companyRepository) {
    return new CompanyListViewModel(companyRepository);
  }
}
