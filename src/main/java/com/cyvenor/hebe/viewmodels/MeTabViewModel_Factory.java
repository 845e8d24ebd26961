/*
 * Builds MeTabViewModel from an AccountRepository and a HomeRepository. Each get() pulls one of
 * each from the stored providers and hands them to newInstance, so every call returns a new view
 * model; sharing of the repositories depends on the providers' scoping.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;
import com.cyvenor.hebe.sources.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeTabViewModel_Factory implements Factory<MeTabViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public MeTabViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MeTabViewModel get() {
    // Java evaluates arguments left to right, so the account repository is fetched before the home
    // repository, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static MeTabViewModel_Factory create(Provider<AccountRepository> repositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new MeTabViewModel_Factory(repositoryProvider, homeRepositoryProvider);
  }

  /**
   * Parameters follow the MeTabViewModel constructor; swapping the two arguments would not
   * compile, because their types differ.
   */
  public static MeTabViewModel newInstance(AccountRepository repository,
      HomeRepository homeRepository) {
    return new MeTabViewModel(repository, homeRepository);
  }
}
