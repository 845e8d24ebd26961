/*
 * Creates a ReceivedCardViewModel from an AccountRepository. get pulls the repository from the
 * stored provider and passes it to newInstance, so each call builds a new view model. create is
 * the static entry that wraps a provider.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceivedCardViewModel_Factory implements Factory<ReceivedCardViewModel> {
  // The provider is held so the repository is resolved at get time, not when the factory is built.
  private final Provider<AccountRepository> repoProvider;

  public ReceivedCardViewModel_Factory(Provider<AccountRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReceivedCardViewModel get() {
    // The provider is called on every get, and its binding decides whether the repository is
    // shared.
    return newInstance(repoProvider.get());
  }

  public static ReceivedCardViewModel_Factory create(Provider<AccountRepository> repoProvider) {
    return new ReceivedCardViewModel_Factory(repoProvider);
  }

  public static ReceivedCardViewModel newInstance(AccountRepository repo) {
    return new ReceivedCardViewModel(repo);
  }
}
