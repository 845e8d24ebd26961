/*
 * Builds AccountManageViewModel from an AccountRepository and an ImageUploader. create stores both
 * providers. Each get reads them, repository first, and passes the values to newInstance, the one
 * place in this class where the constructor is called.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.upload.ImageUploader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManageViewModel_Factory implements Factory<AccountManageViewModel> {
  // Providers are held instead of values, so neither dependency is requested before get.
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  public AccountManageViewModel_Factory(Provider<AccountRepository> repositoryProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public AccountManageViewModel get() {
    return newInstance(repositoryProvider.get(), imageUploaderProvider.get());
  }

  public static AccountManageViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new AccountManageViewModel_Factory(repositoryProvider, imageUploaderProvider);
  }

  // Static so the constructor call can be reused when both dependencies are already at hand.
  public static AccountManageViewModel newInstance(AccountRepository repository,
      ImageUploader imageUploader) {
    return new AccountManageViewModel(repository, imageUploader);
  }
}
