/*
 * Builds ActorTabViewModel from an ActorRepository provider: get reads it and passes the
 * repository to newInstance, which calls the constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActorTabViewModel_Factory implements Factory<ActorTabViewModel> {
  // Held as a provider, so the repository is first requested in get.
  private final Provider<ActorRepository> repoProvider;

  public ActorTabViewModel_Factory(Provider<ActorRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ActorTabViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ActorTabViewModel_Factory create(Provider<ActorRepository> repoProvider) {
    return new ActorTabViewModel_Factory(repoProvider);
  }

  // Static path for code that already owns an ActorRepository.
  public static ActorTabViewModel newInstance(ActorRepository repo) {
    return new ActorTabViewModel(repo);
  }
}
