/*
 * Dagger factory producing a fresh VideoSourceRepository on every get() call, wired to the
 * PlayerService its provider yields at that call.
 */
package org.cyvenor.player.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.player.api.PlayerService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSourceRepository_Factory implements Factory<VideoSourceRepository> {
  private final Provider<PlayerService> playServiceProvider;

  public VideoSourceRepository_Factory(Provider<PlayerService> playServiceProvider) {
    this.playServiceProvider = playServiceProvider;
  }

  @Override
  public VideoSourceRepository get() {
    // The service is fetched here, not in the constructor, so building the factory does not build
    // the service.
    return newInstance(playServiceProvider.get());
  }

  public static VideoSourceRepository_Factory create(Provider<PlayerService> playServiceProvider) {
    return new VideoSourceRepository_Factory(playServiceProvider);
  }

  public static VideoSourceRepository newInstance(PlayerService playService) {
    return new VideoSourceRepository(playService);
  }
}
