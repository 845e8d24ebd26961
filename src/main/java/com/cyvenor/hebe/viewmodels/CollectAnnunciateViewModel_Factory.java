/*
 * Builds CollectAnnunciateViewModel objects for Dagger: the factory keeps a Provider of
 * AnnunciateRepository, and get() pulls a repository from it and hands it to the static
 * newInstance, which runs the constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectAnnunciateViewModel_Factory implements Factory<CollectAnnunciateViewModel> {
  private final Provider<AnnunciateRepository> repositoryProvider;

  public CollectAnnunciateViewModel_Factory(
      Provider<AnnunciateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectAnnunciateViewModel get() {
    // Each call queries the provider again and constructs with new, so two get() calls give two
    // distinct view models.
    return newInstance(repositoryProvider.get());
  }

  public static CollectAnnunciateViewModel_Factory create(
      Provider<AnnunciateRepository> repositoryProvider) {
    return new CollectAnnunciateViewModel_Factory(repositoryProvider);
  }

  public static CollectAnnunciateViewModel newInstance(AnnunciateRepository repository) {
    return new CollectAnnunciateViewModel(repository);
  }
}
