/*
 * Makes CompanyDetailViewModel objects for Dagger. On every get() the stored Provider of
 * CompanyRepository is asked for a repository, which then goes to newInstance and the view model
 * constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDetailViewModel_Factory implements Factory<CompanyDetailViewModel> {
  /**
   * Held as a Provider rather than a repository, so the lookup happens on each get() and not when
   * the factory is built.
   */
  private final Provider<CompanyRepository> companyRepositoryProvider;

  public CompanyDetailViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public CompanyDetailViewModel get() {
    return newInstance(companyRepositoryProvider.get());
  }

  public static CompanyDetailViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new CompanyDetailViewModel_Factory(companyRepositoryProvider);
  }

  public static CompanyDetailViewModel newInstance(CompanyRepository companyRepository) {
    return new CompanyDetailViewModel(companyRepository);
  }
}
