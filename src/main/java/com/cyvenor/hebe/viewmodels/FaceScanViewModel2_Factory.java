/*
 * Builds FaceScanViewModel2 objects for Dagger. On each get() it pulls an AccountRepository from
 * the stored Provider and passes it through the static newInstance to the constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceScanViewModel2_Factory implements Factory<FaceScanViewModel2> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FaceScanViewModel2_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FaceScanViewModel2 get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static FaceScanViewModel2_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FaceScanViewModel2_Factory(accountRepositoryProvider);
  }

  /**
   * Lets a caller that already has an AccountRepository build the view model without any Provider.
   */
  public static FaceScanViewModel2 newInstance(AccountRepository accountRepository) {
    return new FaceScanViewModel2(accountRepository);
  }
}
