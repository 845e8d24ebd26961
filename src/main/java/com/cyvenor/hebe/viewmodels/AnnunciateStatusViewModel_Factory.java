/*
 * Builds AnnunciateStatusViewModel from a single AnnunciateRepository provider, which is stored at
 * construction and read on each get().
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnunciateStatusViewModel_Factory implements Factory<AnnunciateStatusViewModel> {
  private final Provider<AnnunciateRepository> repositoryProvider;

  public AnnunciateStatusViewModel_Factory(
      Provider<AnnunciateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnunciateStatusViewModel get() {
    // Every call queries the provider again and builds a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static AnnunciateStatusViewModel_Factory create(
      Provider<AnnunciateRepository> repositoryProvider) {
    // Returns a new factory each time, wrapping the given provider.
    return new AnnunciateStatusViewModel_Factory(repositoryProvider);
  }

  public static AnnunciateStatusViewModel newInstance(AnnunciateRepository repository) {
    return new AnnunciateStatusViewModel(repository);
  }
}
