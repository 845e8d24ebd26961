/*
 * Builds a SettingViewModel from an AccountRepository obtained through a Provider. create stores
 * the provider. get resolves the repository and passes it to newInstance, so each call returns a
 * fresh view model, and newInstance also serves callers that already hold a repository.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  // The provider is stored so the repository is not looked up until get runs.
  private final Provider<AccountRepository> repositoryProvider;

  public SettingViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // The provider is asked once per call, and how it is bound decides whether instances share a
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new SettingViewModel_Factory(repositoryProvider);
  }

  public static SettingViewModel newInstance(AccountRepository repository) {
    return new SettingViewModel(repository);
  }
}
