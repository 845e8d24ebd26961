/*
 * Produces FilmSearchViewModel objects for Dagger: get() asks the stored Provider for a
 * SearchRepository and passes it to newInstance, which calls the constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmSearchViewModel_Factory implements Factory<FilmSearchViewModel> {
  private final Provider<SearchRepository> repoProvider;

  public FilmSearchViewModel_Factory(Provider<SearchRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FilmSearchViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Keeps the provider uncalled until get(), so making the factory creates no repository.
   */
  public static FilmSearchViewModel_Factory create(Provider<SearchRepository> repoProvider) {
    return new FilmSearchViewModel_Factory(repoProvider);
  }

  public static FilmSearchViewModel newInstance(SearchRepository repo) {
    return new FilmSearchViewModel(repo);
  }
}
