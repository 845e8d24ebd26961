/*
 * Makes a new NewsSearchViewModel on each get call. It pulls a SearchRepository from the stored
 * provider and hands it to newInstance, which is also the path for callers that already hold a
 * repository.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsSearchViewModel_Factory implements Factory<NewsSearchViewModel> {
  // The provider is stored, not the repository, so the lookup waits until get runs.
  private final Provider<SearchRepository> repoProvider;

  public NewsSearchViewModel_Factory(Provider<SearchRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NewsSearchViewModel get() {
    // Each call fetches from the provider again, and how the repository is bound decides whether
    // calls share it.
    return newInstance(repoProvider.get());
  }

  public static NewsSearchViewModel_Factory create(Provider<SearchRepository> repoProvider) {
    return new NewsSearchViewModel_Factory(repoProvider);
  }

  public static NewsSearchViewModel newInstance(SearchRepository repo) {
    return new NewsSearchViewModel(repo);
  }
}
