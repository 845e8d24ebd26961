/*
 * Builds SubmitCVViewModel from an ActorRepository and an AnnunciateRepository. create wraps two
 * providers in a factory. Each get asks both providers, ActorRepository first, and passes the
 * results to newInstance, which calls the constructor.
 */
package com.cyvenor.hebe.view.popup.vm;

import com.cyvenor.hebe.sources.ActorRepository;
import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitCVViewModel_Factory implements Factory<SubmitCVViewModel> {
  // Kept as providers rather than repositories, so nothing is fetched until get runs.
  private final Provider<ActorRepository> repoProvider;

  private final Provider<AnnunciateRepository> annunciateRepositoryProvider;

  public SubmitCVViewModel_Factory(Provider<ActorRepository> repoProvider,
      Provider<AnnunciateRepository> annunciateRepositoryProvider) {
    this.repoProvider = repoProvider;
    this.annunciateRepositoryProvider = annunciateRepositoryProvider;
  }

  @Override
  public SubmitCVViewModel get() {
    return newInstance(repoProvider.get(), annunciateRepositoryProvider.get());
  }

  public static SubmitCVViewModel_Factory create(Provider<ActorRepository> repoProvider,
      Provider<AnnunciateRepository> annunciateRepositoryProvider) {
    return new SubmitCVViewModel_Factory(repoProvider, annunciateRepositoryProvider);
  }

  // Static so callers already holding both repositories can build the view model without a
  // factory.
  public static SubmitCVViewModel newInstance(ActorRepository repo,
      AnnunciateRepository annunciateRepository) {
    return new SubmitCVViewModel(repo, annunciateRepository);
  }
}
