/*
 * Dagger module that creates the UploadService implementation from the injected Retrofit instance
 * and keeps one instance as a singleton.
 */
package org.cyvenor.upload.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.cyvenor.upload.api.UploadService
import retrofit2.Retrofit

@Module
class NetModule {
    @Provides
    @Singleton
    fun providePlayerService(retrofit: Retrofit): UploadService =
        retrofit.create(UploadService::class.java)

}
