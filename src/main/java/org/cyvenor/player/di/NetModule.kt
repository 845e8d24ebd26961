/*
 * Dagger module that builds the single shared PlayerService from the injected Retrofit instance.
 */
package org.cyvenor.player.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.cyvenor.player.api.PlayerService
import retrofit2.Retrofit

@Module
class NetModule {

    @Provides
    @Singleton
    fun providePlayerService(retrofit: Retrofit): PlayerService {
        return retrofit.create(PlayerService::class.java)
    }
}
