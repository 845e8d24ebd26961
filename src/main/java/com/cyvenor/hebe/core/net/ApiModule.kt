/*
 * Dagger module providing singleton network objects. Retrofit is assembled from the OkHttp client
 * and the Moshi instance provided here, plus an injected base URL string, so Dagger builds those
 * first. The client gets every interceptor from an injected array; the logging interceptor is
 * configured for full bodies.
 */
package com.cyvenor.hebe.core.net

import com.cyvenor.hebe.core.net.log.Level
import com.cyvenor.hebe.core.net.log.LoggingInterceptor
import com.cyvenor.hebe.core.net.log.LoggingInterceptorExt
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object ApiModule {
    /**
     * 10 * 1000 milliseconds, so reads and writes each time out after 10 seconds without progress.
     */
    private const val WRITE_TIME_OUT: Long = 10 * 1000
    private const val READ_TIME_OUT: Long = 10 * 1000

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): LoggingInterceptor {
        return LoggingInterceptorExt().apply {
            level = Level.BODY
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(loggingInterceptor: LoggingInterceptor, interceptors: Array<Interceptor>): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
        // Interceptors are added in array order, which is the order OkHttp runs them on each call.
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi, url: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
}
