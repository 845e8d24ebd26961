/*
 * Builds BindPhoneViewModel from an AccountRepository provider, which is stored unchanged and read
 * each time get() is called.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhoneViewModel_Factory implements Factory<BindPhoneViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public BindPhoneViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindPhoneViewModel get() {
    // Every call obtains the repository from the provider and constructs a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static BindPhoneViewModel_Factory create(Provider<AccountRepository> repositoryProvider) {
    // Returns a new factory for each call, holding the given provider.
    return new BindPhoneViewModel_Factory(repositoryProvider);
  }

  public static BindPhoneViewModel newInstance(AccountRepository repository) {
    return new BindPhoneViewModel(repository);
  }
}
