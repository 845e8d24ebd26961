/*
 * Uploads one local file to OBS with STS credentials through a blocking putObject call. It returns
 * a copy of path with the object URL and a file id, or null on any error.
 */
package org.cyvenor.upload.sources

import com.obs.services.ObsClient
import com.obs.services.model.PutObjectRequest
import java.io.File
import org.cyvenor.upload.anno.Cloud
import org.cyvenor.upload.bean.SignUpdateBean
import org.cyvenor.upload.bean.VideoStsTokenBean
import org.cyvenor.upload.bean.getFullHttps
import org.cyvenor.upload.utils.getFileId

internal class ObsChannel : IChannel {
    override val cloud: Cloud = Cloud.Obs()

    override suspend fun syncUpload(path: SignUpdateBean, bean: VideoStsTokenBean): SignUpdateBean? {
        // create the OBS client
        val endPoint: String = getFullHttps(bean.bucketInfo.endpoint)
        val obsClient: ObsClient = ObsClient(
            bean.stsToken.accessKeyId,
            bean.stsToken.accessKeySecret,
            bean.stsToken.securityToken,
            endPoint
        )
        val result = try {
            // upload with metadata
            val putObjectRequest: PutObjectRequest =
                PutObjectRequest(bean.bucketInfo.bucketName, bean.keyInfo.key)
            val file = File(path.data)
            putObjectRequest.file = file
            putObjectRequest.addUserHeaders(cloud.meta, bean.keyInfo.fileinfo)
            obsClient.putObject(putObjectRequest)
        } catch (e: Throwable) {
            e.printStackTrace()
            obsClient.close()
            return null
        }
        obsClient.close()
        return path.copy(result.objectUrl, fileId = getFileId(bean.keyInfo))
    }
}
