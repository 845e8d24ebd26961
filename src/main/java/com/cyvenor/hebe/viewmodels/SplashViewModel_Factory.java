/*
 * Builds SplashViewModel instances for Dagger. The stored AdRepository provider is read only
 * inside get(), which hands the result to newInstance.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AdRepository> adRepositoryProvider;

  public SplashViewModel_Factory(Provider<AdRepository> adRepositoryProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call builds a new view model, and sharing of the repository depends on the provider
    // given to create or the constructor.
    return newInstance(adRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AdRepository> adRepositoryProvider) {
    return new SplashViewModel_Factory(adRepositoryProvider);
  }

  /**
   * Static path for callers that already hold an AdRepository.
   */
  public static SplashViewModel newInstance(AdRepository adRepository) {
    return new SplashViewModel(adRepository);
  }
}
