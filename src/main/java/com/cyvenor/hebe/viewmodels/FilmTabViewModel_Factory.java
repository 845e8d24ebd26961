/*
 * Builds FilmTabViewModel from an AnnunciateRepository. Each get() asks the stored provider for a
 * repository and passes it to newInstance, so every call yields a new view model; whether the
 * repository is shared depends on the provider's scoping.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmTabViewModel_Factory implements Factory<FilmTabViewModel> {
  private final Provider<AnnunciateRepository> annunciateRepoProvider;

  public FilmTabViewModel_Factory(Provider<AnnunciateRepository> annunciateRepoProvider) {
    this.annunciateRepoProvider = annunciateRepoProvider;
  }

  @Override
  public FilmTabViewModel get() {
    return newInstance(annunciateRepoProvider.get());
  }

  public static FilmTabViewModel_Factory create(
      Provider<AnnunciateRepository> annunciateRepoProvider) {
    return new FilmTabViewModel_Factory(annunciateRepoProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a repository can construct the view model
   * directly.
   */
  public static FilmTabViewModel newInstance(AnnunciateRepository annunciateRepo) {
    return new FilmTabViewModel(annunciateRepo);
  }
}
