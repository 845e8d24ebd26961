/*
 * Makes a ReceivedCVViewModel from an AnnunciateRepository supplied by a Provider. create stores
 * the provider. get resolves the repository and passes it to newInstance, so each call yields a
 * new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceivedCVViewModel_Factory implements Factory<ReceivedCVViewModel> {
  // Keeping the provider delays the repository lookup until get runs.
  private final Provider<AnnunciateRepository> repoProvider;

  public ReceivedCVViewModel_Factory(Provider<AnnunciateRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReceivedCVViewModel get() {
    // One provider call per get, and the provider's binding decides whether calls share a
    // repository.
    return newInstance(repoProvider.get());
  }

  public static ReceivedCVViewModel_Factory create(Provider<AnnunciateRepository> repoProvider) {
    return new ReceivedCVViewModel_Factory(repoProvider);
  }

  public static ReceivedCVViewModel newInstance(AnnunciateRepository repo) {
    return new ReceivedCVViewModel(repo);
  }
}
