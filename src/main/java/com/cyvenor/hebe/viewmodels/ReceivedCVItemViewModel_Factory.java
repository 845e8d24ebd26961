/*
 * Creates a ReceivedCVItemViewModel from an AnnunciateRepository. get pulls the repository from
 * the stored provider and passes it to newInstance, so every call yields a separate view model.
 * newInstance can also be called with a repository already in hand.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceivedCVItemViewModel_Factory implements Factory<ReceivedCVItemViewModel> {
  // The provider is stored so the repository is only resolved when get runs.
  private final Provider<AnnunciateRepository> repoProvider;

  public ReceivedCVItemViewModel_Factory(Provider<AnnunciateRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReceivedCVItemViewModel get() {
    // Each call asks the provider again, and its binding decides whether the repository is shared.
    return newInstance(repoProvider.get());
  }

  public static ReceivedCVItemViewModel_Factory create(Provider<AnnunciateRepository> repoProvider) {
    return new ReceivedCVItemViewModel_Factory(repoProvider);
  }

  public static ReceivedCVItemViewModel newInstance(AnnunciateRepository repo) {
    return new ReceivedCVItemViewModel(repo);
  }
}
