/*
 * Builds ActorSearchResultViewModel from a SearchRepository and an ActorRepository. The search
 * repository comes first in get, create and newInstance alike, matching the order of the
 * constructor's parameters.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;
import com.cyvenor.hebe.sources.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActorSearchResultViewModel_Factory implements Factory<ActorSearchResultViewModel> {
  // Providers are kept instead of repositories, so nothing is requested before get runs.
  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<ActorRepository> actorRepoProvider;

  public ActorSearchResultViewModel_Factory(Provider<SearchRepository> searchRepoProvider,
      Provider<ActorRepository> actorRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.actorRepoProvider = actorRepoProvider;
  }

  @Override
  public ActorSearchResultViewModel get() {
    return newInstance(searchRepoProvider.get(), actorRepoProvider.get());
  }

  public static ActorSearchResultViewModel_Factory create(
      Provider<SearchRepository> searchRepoProvider, Provider<ActorRepository> actorRepoProvider) {
    return new ActorSearchResultViewModel_Factory(searchRepoProvider, actorRepoProvider);
  }

  // Static so callers with both repositories can skip the provider step; the argument order must
  // stay search then actor.
  public static ActorSearchResultViewModel newInstance(SearchRepository searchRepo,
      ActorRepository actorRepo) {
    return new ActorSearchResultViewModel(searchRepo, actorRepo);
  }
}
