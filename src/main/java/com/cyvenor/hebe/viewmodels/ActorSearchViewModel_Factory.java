/*
 * Builds ActorSearchViewModel from a SearchRepository provider: get reads the provider and passes
 * the value to newInstance, which calls the constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActorSearchViewModel_Factory implements Factory<ActorSearchViewModel> {
  // A provider, so the repository is only requested inside get.
  private final Provider<SearchRepository> repoProvider;

  public ActorSearchViewModel_Factory(Provider<SearchRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ActorSearchViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ActorSearchViewModel_Factory create(Provider<SearchRepository> repoProvider) {
    return new ActorSearchViewModel_Factory(repoProvider);
  }

  // Static for callers that already hold a SearchRepository and need no factory.
  public static ActorSearchViewModel newInstance(SearchRepository repo) {
    return new ActorSearchViewModel(repo);
  }
}
