/*
 * Uploads one local file to Alibaba OSS with STS credentials using a blocking putObject. The
 * object is tagged with the file-info metadata header under the cloud's own header name.
 */
package org.cyvenor.upload.sources

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvenor.hebe.core.base.app
import org.cyvenor.upload.anno.Cloud
import org.cyvenor.upload.bean.SignUpdateBean
import org.cyvenor.upload.bean.VideoStsTokenBean
import org.cyvenor.upload.utils.getFileId

internal class OssChannel : IChannel {
    override val cloud: Cloud = Cloud.Oss()

    override suspend fun syncUpload(path: SignUpdateBean, bean: VideoStsTokenBean): SignUpdateBean? {
        // connect to OSSService
        val stsProvider = OSSStsTokenCredentialProvider(
            bean.stsToken.accessKeyId, bean.stsToken.accessKeySecret,
            bean.stsToken.securityToken
        )
        // A new client bound to the app context is created for every upload and is not reused.
        val oss = OSSClient(app, bean.bucketInfo.endpoint, stsProvider)
        try {
            val objectKey = bean.keyInfo.key
            val uploadFilePath = path.data
            val metadata = ObjectMetadata()
            metadata.setHeader(cloud.meta, bean.keyInfo.fileinfo)
            val put = PutObjectRequest(bean.bucketInfo.bucket, objectKey, uploadFilePath, metadata)
            oss.putObject(put)
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
        // Only fileId is replaced here. Every other field of path, including the local path passed
        // in, comes back unchanged, unlike the COS and OBS channels.
        return path.copy(fileId = getFileId(bean.keyInfo))
    }
}
