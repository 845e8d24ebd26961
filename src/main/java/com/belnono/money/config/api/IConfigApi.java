/*
 * Retrofit declarations for the app configuration. Both methods request the same path and return
 * an unexecuted Call with the payload in ResponseBean. The cached variant differs only by the
 * MockInterceptor header, which has the value 1.
 */
package com.belnono.money.config.api;

import com.belnono.base.network.cache.intercept.MockInterceptor;
import com.belnono.money.config.api.bean.ConfigBean;
import com.belnono.money.config.api.bean.ResponseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface IConfigApi {

    /**
     * Plain request with no cache header.
     */
    @GET("/config/app")
    Call<ResponseBean<ConfigBean>> getConfig();

    /** The last configuration received, answered from the local cache. */
    @Headers(MockInterceptor.HEADER_CACHE + ":1")
    @GET("/config/app")
    Call<ResponseBean<ConfigBean>> getConfigCache();
}
