/*
 * Dagger factory creating a VideoUploader around an UploadRepository; create() returns the factory
 * and newInstance() does the construction.
 */
package org.cyvenor.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.upload.sources.UploadRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoUploader_Factory implements Factory<VideoUploader> {
  private final Provider<UploadRepository> repositoryProvider;

  public VideoUploader_Factory(Provider<UploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoUploader get() {
    // The repository is requested from its provider on each call, and each call returns a new
    // VideoUploader.
    return newInstance(repositoryProvider.get());
  }

  public static VideoUploader_Factory create(Provider<UploadRepository> repositoryProvider) {
    return new VideoUploader_Factory(repositoryProvider);
  }

  public static VideoUploader newInstance(UploadRepository uploadRepository) {
    return new VideoUploader(uploadRepository);
  }
}
