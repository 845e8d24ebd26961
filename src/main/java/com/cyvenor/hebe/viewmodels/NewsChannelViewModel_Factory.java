/*
 * Builds NewsChannelViewModel from a NewsRepository. get() asks the stored provider for a
 * repository on every call and passes it to newInstance, so each call returns a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsChannelViewModel_Factory implements Factory<NewsChannelViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  public NewsChannelViewModel_Factory(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsChannelViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() is called.
   */
  public static NewsChannelViewModel_Factory create(
      Provider<NewsRepository> repositoryProvider) {
    return new NewsChannelViewModel_Factory(repositoryProvider);
  }

  public static NewsChannelViewModel newInstance(NewsRepository repository) {
    return new NewsChannelViewModel(repository);
  }
}
