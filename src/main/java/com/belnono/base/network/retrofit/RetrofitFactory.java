/*
 * Lazily builds one Retrofit on the shared OkHttp client, taking the base URL and converter from
 * NetworkConfig at that moment; later config changes do not reach it.
 */
package com.belnono.base.network.retrofit;

import com.belnono.base.network.config.NetworkConfig;
import com.belnono.base.network.okhttp.OkHttpFactory;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;

/** One Retrofit on the SDK's OkHttp client, base URL and converter from {@link NetworkConfig}. */
public class RetrofitFactory {

    private static RetrofitFactory sInstance;
    private Retrofit retrofit;

    public static synchronized RetrofitFactory getInstance() {
        if (sInstance == null) sInstance = new RetrofitFactory();
        return sInstance;
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Without a configured base URL, a fixed fallback address is used.
            HttpUrl baseUrl = NetworkConfig.getBaseUrl() != null ? NetworkConfig.getBaseUrl() : HttpUrl.get("https://service.example/");
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(OkHttpFactory.getInstance().getClient());
            // The converter is added only when one is configured.
            if (NetworkConfig.getConverterFactory() != null) builder.addConverterFactory(NetworkConfig.getConverterFactory());
            retrofit = builder.build();
        }
        return retrofit;
    }
}
