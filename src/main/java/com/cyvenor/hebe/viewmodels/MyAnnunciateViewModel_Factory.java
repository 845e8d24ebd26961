/*
 * Builds MyAnnunciateViewModel from an AnnunciateRepository. get() asks the stored provider for a
 * repository on every call and passes it to newInstance, so each call produces a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAnnunciateViewModel_Factory implements Factory<MyAnnunciateViewModel> {
  private final Provider<AnnunciateRepository> repositoryProvider;

  public MyAnnunciateViewModel_Factory(Provider<AnnunciateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAnnunciateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyAnnunciateViewModel_Factory create(
      Provider<AnnunciateRepository> repositoryProvider) {
    return new MyAnnunciateViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, so a caller holding a repository can build the view model directly.
   */
  public static MyAnnunciateViewModel newInstance(AnnunciateRepository repository) {
    return new MyAnnunciateViewModel(repository);
  }
}
