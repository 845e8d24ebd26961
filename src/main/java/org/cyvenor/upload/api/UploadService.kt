/*
 * Retrofit declarations of suspend GET calls that return token data wrapped in BaseResponse: image
 * tokens requested by count, a video token for one file, and COS bucket details.
 */
package org.cyvenor.upload.api

import com.cyvenor.hebe.core.net.BaseResponse
import org.cyvenor.upload.bean.CosTokenBean
import org.cyvenor.upload.bean.ImageTokenBean
import org.cyvenor.upload.bean.VideoStsTokenBean
import retrofit2.http.GET
import retrofit2.http.Query

interface UploadService {
    /**
     * 图片上传
     */
    @GET("api/getStsToken")
    suspend fun stsToken(@Query("num") num: Int): BaseResponse<ImageTokenBean>

    /**
     * 视频上传
     */
    @GET("api/upload/getStsToken")
    suspend fun videoStsToken(
        @Query("base64") base64: String,
        @Query("fileMd5") fileMd5: String,
        @Query("fileSubfix") fileSuffix: String,
        @Query("fileSize") fileSize: Long,
    ): BaseResponse<VideoStsTokenBean>

    /**
     * cos存储桶相关信息
     */
    @GET("api/upload/getCosStsToken")
    suspend fun cosStsToken(): BaseResponse<CosTokenBean>


}
