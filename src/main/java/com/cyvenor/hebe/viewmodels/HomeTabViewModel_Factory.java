/*
 * Builds HomeTabViewModel from a HomeRepository. get() asks the stored provider for a repository
 * on every call and forwards it to newInstance, so each call returns a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabViewModel_Factory implements Factory<HomeTabViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeTabViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeTabViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs.
   */
  public static HomeTabViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeTabViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeTabViewModel newInstance(HomeRepository homeRepository) {
    return new HomeTabViewModel(homeRepository);
  }
}
