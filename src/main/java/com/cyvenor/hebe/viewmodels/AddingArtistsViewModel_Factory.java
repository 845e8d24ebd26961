/*
 * Builds AddingArtistsViewModel from three providers: one for the actor repository, one for the
 * image uploader and one for the video uploader. The constructor only stores the providers. get()
 * asks all three again on each call and passes the results to newInstance(), so each call yields a
 * new view model. newInstance() also lets callers pass objects they already hold.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.upload.ImageUploader;
import org.cyvenor.upload.VideoUploader;

public final class AddingArtistsViewModel_Factory implements Factory<AddingArtistsViewModel> {
  private final Provider<ActorRepository> repositoryProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<VideoUploader> videoUploaderProvider;

  public AddingArtistsViewModel_Factory(Provider<ActorRepository> repositoryProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<VideoUploader> videoUploaderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.videoUploaderProvider = videoUploaderProvider;
  }

  @Override
  public AddingArtistsViewModel get() {
    // Arguments are fetched left to right: repository, then image uploader, then video uploader. A
    // null provider fails here with a NullPointerException, not in the constructor.
    return newInstance(repositoryProvider.get(), imageUploaderProvider.get(), videoUploaderProvider.get());
  }

  public static AddingArtistsViewModel_Factory create(
      Provider<ActorRepository> repositoryProvider, Provider<ImageUploader> imageUploaderProvider,
      Provider<VideoUploader> videoUploaderProvider) {
    // Unlike the no-argument factories, each create() call makes a new factory that holds the
    // given providers.
    return new AddingArtistsViewModel_Factory(repositoryProvider, imageUploaderProvider, videoUploaderProvider);
  }

  public static AddingArtistsViewModel newInstance(ActorRepository repository,
      ImageUploader imageUploader, VideoUploader videoUploader) {
    return new AddingArtistsViewModel(repository, imageUploader, videoUploader);
  }
}
