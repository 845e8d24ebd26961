/*
 * Builds SignUpViewModel instances for Dagger from two providers, one for AccountRepository and
 * one for ImageUploader. The constructor and create only store the providers. get() resolves both
 * providers and passes the results to newInstance, which calls the view model constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.upload.ImageUploader;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Supplies the first constructor argument on every get().
   */
  private final Provider<AccountRepository> repoProvider;

  /**
   * Supplies the second constructor argument on every get().
   */
  private final Provider<ImageUploader> imageUploaderProvider;

  public SignUpViewModel_Factory(Provider<AccountRepository> repoProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    this.repoProvider = repoProvider;
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The repository is resolved before the uploader, and each call returns a new view model.
    return newInstance(repoProvider.get(), imageUploaderProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AccountRepository> repoProvider,
      Provider<ImageUploader> imageUploaderProvider) {
    return new SignUpViewModel_Factory(repoProvider, imageUploaderProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; the argument order must match the
   * view model constructor.
   */
  public static SignUpViewModel newInstance(AccountRepository repo, ImageUploader imageUploader) {
    return new SignUpViewModel(repo, imageUploader);
  }
}
