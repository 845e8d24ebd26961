/*
 * Hilt module that supplies the network pieces: the API domain read from ENV, an array of two
 * interceptors, and the ApiService created from an injected Retrofit.
 */
package com.cyvenor.hebe.di

import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.api.interceptors.AuthorizationInterceptor
import com.cyvenor.hebe.api.interceptors.InvalidTokenInterceptor
import com.cyvenor.hebe.common.ENV
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetModule {

    @Provides
    fun provideDomain(): String = ENV.apiDomain

    /**
     * Unscoped, so each injection point gets a fresh array holding new interceptor instances.
     */
    @Provides
    fun provideInterceptors(): Array<Interceptor> {
        return arrayOf(
            InvalidTokenInterceptor(),
            AuthorizationInterceptor(),
        )
    }

    @Singleton
    @Provides
    fun provideService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
