/*
 * Builds ArtistsStatusViewModel from an ActorRepository provider. The provider is kept in a final
 * field and asked for a repository only inside get().
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistsStatusViewModel_Factory implements Factory<ArtistsStatusViewModel> {
  private final Provider<ActorRepository> repositoryProvider;

  public ArtistsStatusViewModel_Factory(Provider<ActorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArtistsStatusViewModel get() {
    // Each call fetches the repository again and constructs a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ArtistsStatusViewModel_Factory create(
      Provider<ActorRepository> repositoryProvider) {
    // Makes a new factory per call instead of returning a shared one.
    return new ArtistsStatusViewModel_Factory(repositoryProvider);
  }

  public static ArtistsStatusViewModel newInstance(ActorRepository repository) {
    return new ArtistsStatusViewModel(repository);
  }
}
