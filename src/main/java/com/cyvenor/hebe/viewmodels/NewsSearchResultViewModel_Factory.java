/*
 * Builds a NewsSearchResultViewModel from a SearchRepository taken from a Provider. create wraps
 * the provider, and get asks it for a repository and passes that to newInstance. Each get call
 * makes a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsSearchResultViewModel_Factory implements Factory<NewsSearchResultViewModel> {
  // The provider is kept instead of the repository, so the repository is not looked up until get
  // runs.
  private final Provider<SearchRepository> searchRepoProvider;

  public NewsSearchResultViewModel_Factory(Provider<SearchRepository> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public NewsSearchResultViewModel get() {
    // The provider is asked once per call, so the provider's binding decides whether repeated
    // calls share one repository.
    return newInstance(searchRepoProvider.get());
  }

  public static NewsSearchResultViewModel_Factory create(Provider<SearchRepository> searchRepoProvider) {
    return new NewsSearchResultViewModel_Factory(searchRepoProvider);
  }

  public static NewsSearchResultViewModel newInstance(SearchRepository searchRepo) {
    return new NewsSearchResultViewModel(searchRepo);
  }
}
