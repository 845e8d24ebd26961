/*
 * Builds ActorDetailViewModel from an ActorRepository and a VideoSourceRepository. create stores
 * both providers. Each get reads them, actor repository first, and passes the values to
 * newInstance, which calls the constructor.
 */
package com.cyvenor.hebe.viewmodels;

import com.cyvenor.hebe.sources.ActorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.player.sources.VideoSourceRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActorDetailViewModel_Factory implements Factory<ActorDetailViewModel> {
  // Providers rather than values, so neither repository is asked for until get.
  private final Provider<ActorRepository> actorRepoProvider;

  private final Provider<VideoSourceRepository> videoSourceRepoProvider;

  public ActorDetailViewModel_Factory(Provider<ActorRepository> actorRepoProvider,
      Provider<VideoSourceRepository> videoSourceRepoProvider) {
    this.actorRepoProvider = actorRepoProvider;
    this.videoSourceRepoProvider = videoSourceRepoProvider;
  }

  @Override
  public ActorDetailViewModel get() {
    return newInstance(actorRepoProvider.get(), videoSourceRepoProvider.get());
  }

  public static ActorDetailViewModel_Factory create(Provider<ActorRepository> actorRepoProvider,
      Provider<VideoSourceRepository> videoSourceRepoProvider) {
    return new ActorDetailViewModel_Factory(actorRepoProvider, videoSourceRepoProvider);
  }

  // Static so code that already holds both repositories can construct the view model without going
  // through providers.
  public static ActorDetailViewModel newInstance(ActorRepository actorRepo,
      VideoSourceRepository videoSourceRepo) {
    return new ActorDetailViewModel(actorRepo, videoSourceRepo);
  }
}
