/*
 * Creates FilmChannelViewModel objects for Dagger. Every get() takes an AnnunciateRepository from
 * the stored Provider and passes it to newInstance, which runs the constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmChannelViewModel_Factory implements Factory<FilmChannelViewModel> {
  private final Provider<AnnunciateRepository> annunciateRepoProvider;

  public FilmChannelViewModel_Factory(
      Provider<AnnunciateRepository> annunciateRepoProvider) {
    this.annunciateRepoProvider = annunciateRepoProvider;
  }

  @Override
  public FilmChannelViewModel get() {
    // The provider and the constructor are both called on each get(), so each call yields a
    // distinct view model; whether repositories are shared depends on the provider.
    return newInstance(annunciateRepoProvider.get());
  }

  public static FilmChannelViewModel_Factory create(
      Provider<AnnunciateRepository> annunciateRepoProvider) {
    return new FilmChannelViewModel_Factory(annunciateRepoProvider);
  }

  public static FilmChannelViewModel newInstance(AnnunciateRepository annunciateRepo) {
    return new FilmChannelViewModel(annunciateRepo);
  }
}
