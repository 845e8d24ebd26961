/*
 * Builds IdentityVerificationViewModel2 from an AccountRepository. get() asks the stored provider
 * for a repository each time and passes it to newInstance, so every call creates a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityVerificationViewModel2_Factory implements Factory<IdentityVerificationViewModel2> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the provider without calling it, so building the factory does not yet construct a
   * repository.
   */
  public IdentityVerificationViewModel2_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public IdentityVerificationViewModel2 get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static IdentityVerificationViewModel2_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new IdentityVerificationViewModel2_Factory(accountRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold an AccountRepository, with no provider
   * lookup.
   */
  public static IdentityVerificationViewModel2 newInstance(AccountRepository accountRepository) {
    return new IdentityVerificationViewModel2(accountRepository);
  }
}
