/*
 * Fetches upload credentials from UploadService. Each call is wrapped in BaseRepository.execute,
 * so every result comes back as a BaseResponse.
 */
package org.cyvenor.upload.sources

import com.cyvenor.hebe.core.base.BaseRepository
import com.cyvenor.hebe.core.net.BaseResponse
import javax.inject.Inject
import org.cyvenor.upload.api.UploadService
import org.cyvenor.upload.bean.CosTokenBean
import org.cyvenor.upload.bean.ImageTokenBean
import org.cyvenor.upload.bean.VideoStsTokenBean

class UploadRepository @Inject constructor(
    private val service: UploadService,
) : BaseRepository() {

    /**
     * num defaults to 1 and is forwarded unchanged to service.stsToken.
     */
    suspend fun ossStsToken(num: Int = 1): BaseResponse<ImageTokenBean> {
        return execute { service.stsToken(num) }
    }

    /**
     * Forwards base64, fileMd5, fileSuffix and fileSize to the service in exactly this order.
     */
    suspend fun videoStsToken(
        base64: String,
        fileMd5: String,
        fileSuffix: String,
        fileSize: Long,
    ): BaseResponse<VideoStsTokenBean> {
        return execute {
            service.videoStsToken(
                base64,
                fileMd5, fileSuffix, fileSize
            )
        }
    }

    suspend fun cosStsToken(): BaseResponse<CosTokenBean> = execute { service.cosStsToken() }

}
