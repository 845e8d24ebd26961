/*
 * Serves app-update and test calls. Only getLatestVersion goes through BaseRepository's execute;
 * downloadApkFile and testVideo call ApiService directly and return its result untouched.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.core.base.BaseRepository
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.AppVersionInfo
import javax.inject.Inject
import okhttp3.ResponseBody

class MainRepository @Inject constructor(private val service: ApiService) : BaseRepository() {

    //获取最新版本
    suspend fun getLatestVersion(channel: String): BaseResponse<AppVersionInfo> = execute {
        service.getLatestVersion(channel)
    }


    /**
     * The caller owns the returned OkHttp body and must close it.
     */
    suspend fun downloadApkFile(url: String): ResponseBody = service.downloadApkFile(url)


    suspend fun testVideo(fileId: Long): BaseResponse<Any> = service.testVideo(fileId)


}
