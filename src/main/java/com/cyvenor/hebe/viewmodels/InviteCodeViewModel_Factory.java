/*
 * Builds InviteCodeViewModel from an EnterpriseRepository. get() asks the stored provider for a
 * repository on every call and passes it to newInstance, so each call returns a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.EnterpriseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteCodeViewModel_Factory implements Factory<InviteCodeViewModel> {
  private final Provider<EnterpriseRepository> repositoryProvider;

  public InviteCodeViewModel_Factory(Provider<EnterpriseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteCodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InviteCodeViewModel_Factory create(
      Provider<EnterpriseRepository> repositoryProvider) {
    return new InviteCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a given repository, without going through the
   * provider.
   */
  public static InviteCodeViewModel newInstance(EnterpriseRepository repository) {
    return new InviteCodeViewModel(repository);
  }
}
