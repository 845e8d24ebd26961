/*
 * Builds CastCVViewModel from an ActorRepository provider. The provider is saved by the
 * constructor and asked for a repository only when get() runs.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastCVViewModel_Factory implements Factory<CastCVViewModel> {
  private final Provider<ActorRepository> actorRepositoryProvider;

  public CastCVViewModel_Factory(Provider<ActorRepository> actorRepositoryProvider) {
    this.actorRepositoryProvider = actorRepositoryProvider;
  }

  @Override
  public CastCVViewModel get() {
    // Each call reads the provider again and returns a new CastCVViewModel.
    return newInstance(actorRepositoryProvider.get());
  }

  public static CastCVViewModel_Factory create(Provider<ActorRepository> actorRepositoryProvider) {
    // Creates a new factory for each call; only the no-argument factories here share one instance.
    return new CastCVViewModel_Factory(actorRepositoryProvider);
  }

  public static CastCVViewModel newInstance(ActorRepository actorRepository) {
    return new CastCVViewModel(actorRepository);
  }
}
