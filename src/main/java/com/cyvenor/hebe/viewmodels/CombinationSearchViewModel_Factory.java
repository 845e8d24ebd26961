/*
 * Produces CombinationSearchViewModel objects for Dagger. On each get() it pulls a
 * SearchRepository from the stored Provider and passes it to the static newInstance constructor
 * wrapper.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinationSearchViewModel_Factory implements Factory<CombinationSearchViewModel> {
  private final Provider<SearchRepository> repoProvider;

  public CombinationSearchViewModel_Factory(Provider<SearchRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CombinationSearchViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository is obtained until get() runs.
   */
  public static CombinationSearchViewModel_Factory create(
      Provider<SearchRepository> repoProvider) {
    return new CombinationSearchViewModel_Factory(repoProvider);
  }

  public static CombinationSearchViewModel newInstance(SearchRepository repo) {
    return new CombinationSearchViewModel(repo);
  }
}
