/*
 * Dagger factory that builds a new PlayerRepository on each get(), taking the PlayerService from
 * its provider at that moment rather than at construction.
 */
package org.cyvenor.player.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.player.api.PlayerService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<PlayerService> serviceProvider;

  public PlayerRepository_Factory(Provider<PlayerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlayerRepository get() {
    // Provider.get() runs here, so the service binding's own scope decides whether repositories
    // share one service.
    return newInstance(serviceProvider.get());
  }

  public static PlayerRepository_Factory create(Provider<PlayerService> serviceProvider) {
    return new PlayerRepository_Factory(serviceProvider);
  }

  public static PlayerRepository newInstance(PlayerService service) {
    return new PlayerRepository(service);
  }
}
