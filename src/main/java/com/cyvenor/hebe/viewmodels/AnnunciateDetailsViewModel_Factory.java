/*
 * Builds AnnunciateDetailsViewModel from an AnnunciateRepository provider and an ActorRepository
 * provider. Both are kept in final fields and queried only when get() runs.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;
import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnunciateDetailsViewModel_Factory implements Factory<AnnunciateDetailsViewModel> {
  private final Provider<AnnunciateRepository> repoProvider;

  private final Provider<ActorRepository> actorRepoProvider;

  public AnnunciateDetailsViewModel_Factory(Provider<AnnunciateRepository> repoProvider,
      Provider<ActorRepository> actorRepoProvider) {
    this.repoProvider = repoProvider;
    this.actorRepoProvider = actorRepoProvider;
  }

  @Override
  public AnnunciateDetailsViewModel get() {
    // Each call reads both providers, AnnunciateRepository first, and returns a new view model.
    // Whether the repositories themselves are shared depends on how those providers are bound.
    return newInstance(repoProvider.get(), actorRepoProvider.get());
  }

  public static AnnunciateDetailsViewModel_Factory create(
      Provider<AnnunciateRepository> repoProvider, Provider<ActorRepository> actorRepoProvider) {
    // Makes a new factory on every call; nothing is cached here.
    return new AnnunciateDetailsViewModel_Factory(repoProvider, actorRepoProvider);
  }

  public static AnnunciateDetailsViewModel newInstance(AnnunciateRepository repo,
      ActorRepository actorRepo) {
    return new AnnunciateDetailsViewModel(repo, actorRepo);
  }
}
