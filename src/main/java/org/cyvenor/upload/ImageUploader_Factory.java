/*
 * Dagger factory that makes a new ImageUploader on each get() call, passing in the
 * UploadRepository its provider returns at that time.
 */
package org.cyvenor.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.upload.sources.UploadRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageUploader_Factory implements Factory<ImageUploader> {
  private final Provider<UploadRepository> repositoryProvider;

  public ImageUploader_Factory(Provider<UploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImageUploader get() {
    // Each call builds a new ImageUploader; any reuse comes from how the component wraps this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static ImageUploader_Factory create(Provider<UploadRepository> repositoryProvider) {
    return new ImageUploader_Factory(repositoryProvider);
  }

  public static ImageUploader newInstance(UploadRepository uploadRepository) {
    return new ImageUploader(uploadRepository);
  }
}
