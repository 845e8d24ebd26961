/*
 * Declares three suspending Retrofit GET calls, each returning its body inside a BaseResponse
 * wrapper. playerConfig fetches a PlayerConfig from a fixed endpoint, while getDispInfo and
 * getSource take their whole address from the caller.
 */
package org.cyvenor.player.api

import com.cyvenor.hebe.core.net.BaseResponse
import org.cyvenor.player.bean.PlayerConfig
import org.cyvenor.player.sources.chain.bean.DispInfoBean
import org.cyvenor.player.sources.chain.bean.GetSourceBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PlayerService {

    /**
     * Every device and app detail travels as a query parameter; appVersion may be null, and
     * Retrofit then leaves that parameter out of the request.
     */
    @GET("https://mobile.api.videoplayer.example/config/play")
    suspend fun playerConfig(
        @Query("appVersion") appVersion: String?,
        @Query("did") did: String,
        @Query("osType") osType: String,
        @Query("osVersion") osVersion: String,
        @Query("sdk_version") sdk_version: String,
        @Query("os") os: String,
        @Query("mf") mf: String,
        @Query("mod") mod: String,
        @Query("channel") channel: String,
        @Query("apiVersion") apiVersion: String,
        @Query("cputy") cputy: String,
        @Query("omxcn") omxcn: String
    ): BaseResponse<PlayerConfig>

    @GET
    suspend fun getDispInfo(@Url url: String): BaseResponse<DispInfoBean>

    /**
     * The listed query parameters are appended to the given url, with support sent under the key
     * _support.
     */
    @GET
    suspend fun getSource(
        @Url url: String,
        @Query("playType") playType: Int,
        @Query("fileSourceType") fileSourceType: Int,
        @Query("seekSourceType") seekSourceType: Int,
        @Query("definition") definition: Int,
        @Query("_support") support: String,
        @Query("osVersion") osVersion: String,
        @Query("videoId") videoId: String,
    ): BaseResponse<GetSourceBean>

}
