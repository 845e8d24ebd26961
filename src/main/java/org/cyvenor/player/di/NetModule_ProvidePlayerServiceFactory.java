/*
 * Dagger factory that takes a Retrofit instance from its provider and passes it to
 * NetModule.providePlayerService to build the PlayerService. get() runs this on every call and
 * keeps nothing itself. create() and the static providePlayerService give generated components the
 * same path.
 */
package org.cyvenor.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.cyvenor.player.api.PlayerService;

import retrofit2.Retrofit;

/**
 * <p>File        ： The proxy of player service in the form of network
 * <p>Description ： Supply the initialized service
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvidePlayerServiceFactory implements Factory<PlayerService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidePlayerServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerService get() {
    return providePlayerService(module, retrofitProvider.get());
  }

  public static NetModule_ProvidePlayerServiceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidePlayerServiceFactory(module, retrofitProvider);
  }

  public static PlayerService providePlayerService(NetModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null PlayerService
    // fails here at injection rather than at a later call.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerService(retrofit));
  }
}
