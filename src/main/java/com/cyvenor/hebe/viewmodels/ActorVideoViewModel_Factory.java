/*
 * Builds ActorVideoViewModel from a VideoSourceRepository provider: get reads the provider and
 * passes the value to newInstance, which calls the constructor directly.
 */
package com.cyvenor.hebe.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.player.sources.VideoSourceRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActorVideoViewModel_Factory implements Factory<ActorVideoViewModel> {
  // Kept as a provider, so the VideoSourceRepository is first requested inside get rather than
  // when the factory is built.
  private final Provider<VideoSourceRepository> videoSourceRepoProvider;

  public ActorVideoViewModel_Factory(Provider<VideoSourceRepository> videoSourceRepoProvider) {
    this.videoSourceRepoProvider = videoSourceRepoProvider;
  }

  @Override
  public ActorVideoViewModel get() {
    return newInstance(videoSourceRepoProvider.get());
  }

  public static ActorVideoViewModel_Factory create(
      Provider<VideoSourceRepository> videoSourceRepoProvider) {
    return new ActorVideoViewModel_Factory(videoSourceRepoProvider);
  }

  // Static for callers that already hold a VideoSourceRepository and need no provider.
  public static ActorVideoViewModel newInstance(VideoSourceRepository videoSourceRepo) {
    return new ActorVideoViewModel(videoSourceRepo);
  }
}
