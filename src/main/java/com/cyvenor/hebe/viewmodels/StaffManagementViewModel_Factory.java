/*
 * Builds StaffManagementViewModel instances for Dagger from an EnterpriseRepository provider. The
 * constructor and create only store the provider, and get() resolves it and forwards the result to
 * newInstance.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.EnterpriseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffManagementViewModel_Factory implements Factory<StaffManagementViewModel> {
  private final Provider<EnterpriseRepository> repositoryProvider;

  public StaffManagementViewModel_Factory(Provider<EnterpriseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StaffManagementViewModel get() {
    // The provider is resolved on every call, so each call yields a new view model backed by
    // whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static StaffManagementViewModel_Factory create(
      Provider<EnterpriseRepository> repositoryProvider) {
    return new StaffManagementViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that takes an already resolved repository and skips the provider.
   */
  public static StaffManagementViewModel newInstance(EnterpriseRepository repository) {
    return new StaffManagementViewModel(repository);
  }
}
