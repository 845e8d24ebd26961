/*
 * Builds SignUpEnterpriseViewModel instances for Dagger. The constructor and create only store the
 * AccountRepository provider, and nothing is resolved until get() runs.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpEnterpriseViewModel_Factory implements Factory<SignUpEnterpriseViewModel> {
  private final Provider<AccountRepository> repoProvider;

  public SignUpEnterpriseViewModel_Factory(Provider<AccountRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SignUpEnterpriseViewModel get() {
    // Each call asks the provider for a repository and builds a new view model, so whether the
    // repository is shared depends only on the provider passed in.
    return newInstance(repoProvider.get());
  }

  public static SignUpEnterpriseViewModel_Factory create(
      Provider<AccountRepository> repoProvider) {
    return new SignUpEnterpriseViewModel_Factory(repoProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider entirely.
   */
  public static SignUpEnterpriseViewModel newInstance(AccountRepository repo) {
    return new SignUpEnterpriseViewModel(repo);
  }
}
