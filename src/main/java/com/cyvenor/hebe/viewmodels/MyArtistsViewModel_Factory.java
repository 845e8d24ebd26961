/*
 * Builds MyArtistsViewModel from an ActorRepository. get() asks the stored provider for a
 * repository each time and forwards it to newInstance, so every call creates a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyArtistsViewModel_Factory implements Factory<MyArtistsViewModel> {
  private final Provider<ActorRepository> repositoryProvider;

  public MyArtistsViewModel_Factory(Provider<ActorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyArtistsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyArtistsViewModel_Factory create(
      Provider<ActorRepository> repositoryProvider) {
    return new MyArtistsViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model straight from a given ActorRepository, with no provider involved.
   */
  public static MyArtistsViewModel newInstance(ActorRepository repository) {
    return new MyArtistsViewModel(repository);
  }
}
