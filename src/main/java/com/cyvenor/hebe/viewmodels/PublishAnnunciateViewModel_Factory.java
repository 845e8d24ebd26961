/*
 * Builds a PublishAnnunciateViewModel from an ImageUploader and an AnnunciateRepository, each
 * taken from its own Provider. create stores both providers. get asks each provider once, uploader
 * first, and passes both values to newInstance, which calls the constructor in the same order.
 * Each get returns a new view model.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.AnnunciateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.upload.ImageUploader;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishAnnunciateViewModel_Factory implements Factory<PublishAnnunciateViewModel> {
  // Both providers are stored instead of the values, so the two dependencies are only resolved
  // when get runs.
  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<AnnunciateRepository> repositoryProvider;

  public PublishAnnunciateViewModel_Factory(Provider<ImageUploader> imageUploaderProvider,
      Provider<AnnunciateRepository> repositoryProvider) {
    this.imageUploaderProvider = imageUploaderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishAnnunciateViewModel get() {
    // The arguments are fetched left to right, so the uploader is resolved before the repository.
    // The uploader must stay first to match the newInstance parameter order.
    return newInstance(imageUploaderProvider.get(), repositoryProvider.get());
  }

  public static PublishAnnunciateViewModel_Factory create(
      Provider<ImageUploader> imageUploaderProvider,
      Provider<AnnunciateRepository> repositoryProvider) {
    return new PublishAnnunciateViewModel_Factory(imageUploaderProvider, repositoryProvider);
  }

  // This is also the path for callers that already hold both dependencies and do not need
  // providers.
  public static PublishAnnunciateViewModel newInstance(ImageUploader imageUploader,
      AnnunciateRepository repository) {
    return new PublishAnnunciateViewModel(imageUploader, repository);
  }
}
