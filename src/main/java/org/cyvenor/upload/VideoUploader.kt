/*
 * Uploads a single video file. The file's Base64 content, MD5, suffix and size are sent to the
 * repository to obtain an STS token. The file and token are then passed to the storage channel
 * chosen by the token's cloud code, and that channel's result is returned.
 */
package org.cyvenor.upload

import com.cyvenor.hebe.core.net.SuccessResponse
import java.io.File
import javax.inject.Inject
import org.cyvenor.upload.bean.SignUpdateBean
import org.cyvenor.upload.sources.CosChannel
import org.cyvenor.upload.sources.ObsChannel
import org.cyvenor.upload.sources.OssChannel
import org.cyvenor.upload.sources.UploadRepository
import org.cyvenor.upload.utils.FileHelper

/**
 * 视频文件上传
 */
class VideoUploader @Inject constructor(private val repository: UploadRepository) {

    suspend fun upload(path: SignUpdateBean): SignUpdateBean? {
        val file = File(path.data)
        val base64 = FileHelper.getBase64(file)
        val md5 = FileHelper.getMd5(file)
        val suffix = FileHelper.getSuffix(path.data)
        val size = FileHelper.getSize(file)
        val res = repository.videoStsToken(base64, md5, suffix, size)
        if (res !is SuccessResponse) {
            return null
        }
        // A success response without data returns null, just like a failed request.
        val token = res.data ?: return null
        // 按云存储类型选择上传通道
        return when (token.bucketInfo.cloud) {
            21 -> OssChannel().syncUpload(path, token)
            22 -> CosChannel().syncUpload(path, token)
            23 -> ObsChannel().syncUpload(path, token)
            else -> null
        }
    }
}
