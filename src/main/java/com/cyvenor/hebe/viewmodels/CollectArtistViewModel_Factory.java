/*
 * Creates CollectArtistViewModel objects for Dagger. On each get() it takes an ActorRepository
 * from the stored Provider and passes it to newInstance, which calls the view model constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectArtistViewModel_Factory implements Factory<CollectArtistViewModel> {
  private final Provider<ActorRepository> actorRepositoryProvider;

  public CollectArtistViewModel_Factory(Provider<ActorRepository> actorRepositoryProvider) {
    this.actorRepositoryProvider = actorRepositoryProvider;
  }

  @Override
  public CollectArtistViewModel get() {
    return newInstance(actorRepositoryProvider.get());
  }

  public static CollectArtistViewModel_Factory create(
      Provider<ActorRepository> actorRepositoryProvider) {
    return new CollectArtistViewModel_Factory(actorRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller that already holds an ActorRepository
   * can build the view model directly.
   */
  public static CollectArtistViewModel newInstance(ActorRepository actorRepository) {
    return new CollectArtistViewModel(actorRepository);
  }
}
