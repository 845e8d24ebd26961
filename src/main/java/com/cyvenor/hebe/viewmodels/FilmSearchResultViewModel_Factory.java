/*
 * Builds FilmSearchResultViewModel objects for Dagger from two repositories. get() takes a
 * SearchRepository and an AnnunciateRepository from their stored Providers and hands both to
 * newInstance, which calls the two-argument constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;
import com.cyvenor.hebe.sources.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmSearchResultViewModel_Factory implements Factory<FilmSearchResultViewModel> {
  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<AnnunciateRepository> annunciateRepoProvider;

  public FilmSearchResultViewModel_Factory(Provider<SearchRepository> searchRepoProvider,
      Provider<AnnunciateRepository> annunciateRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
    this.annunciateRepoProvider = annunciateRepoProvider;
  }

  @Override
  public FilmSearchResultViewModel get() {
    // Java evaluates arguments left to right, so the search provider is queried before the
    // annunciate one on each call.
    return newInstance(searchRepoProvider.get(), annunciateRepoProvider.get());
  }

  public static FilmSearchResultViewModel_Factory create(
      Provider<SearchRepository> searchRepoProvider,
      Provider<AnnunciateRepository> annunciateRepoProvider) {
    return new FilmSearchResultViewModel_Factory(searchRepoProvider, annunciateRepoProvider);
  }

  /**
   * Follows the constructor's parameter order: search repository first, annunciate repository
   * second.
   */
  public static FilmSearchResultViewModel newInstance(SearchRepository searchRepo,
      AnnunciateRepository annunciateRepo) {
    return new FilmSearchResultViewModel(searchRepo, annunciateRepo);
  }
}
