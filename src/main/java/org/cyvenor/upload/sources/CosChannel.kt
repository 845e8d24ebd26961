/*
 * Uploads one local file to Tencent COS using temporary STS credentials, and turns the SDK's
 * callback result into a suspending return value. syncUpload builds an HTTPS service config for
 * the bucket's region and adds the file-info metadata header under the cloud's own header name. It
 * then starts a TransferManager upload of path.data to the bucket and key from the token bean, and
 * suspends until the result listener fires. On success it returns a copy of path with the access
 * URL and a file id; on failure it returns null.
 */
package org.cyvenor.upload.sources

import com.cyvenor.hebe.core.base.app
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.cyvenor.upload.anno.Cloud
import org.cyvenor.upload.bean.CustomCredentialProvider
import org.cyvenor.upload.bean.SignUpdateBean
import org.cyvenor.upload.bean.VideoStsTokenBean
import org.cyvenor.upload.utils.getFileId

internal class CosChannel : IChannel {
    override val cloud: Cloud = Cloud.Cos()

    override suspend fun syncUpload(path: SignUpdateBean, bean: VideoStsTokenBean): SignUpdateBean? {
        // 1.创建CosXmlServiceConfig对象，根据需要修改默认的配置参数
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(bean.bucketInfo.region) // 桶的地域
            .setDebuggable(false)
            .isHttps(true) // 使用 https 请求, 默认 http 请求
            .addHeader(cloud.meta, bean.keyInfo.fileinfo)
            .builder()
        // 2.创建服务
        val cosXmlService = CosXmlService(
            app, serviceConfig,
            CustomCredentialProvider(bean.stsToken)
        )
        // A new service, transfer config and transfer manager are built on every call, so nothing
        // is shared between uploads.
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService as CosXmlSimpleService, transferConfig)
        val cosxmlUploadTask = transferManager.upload(
            bean.bucketInfo.bucket,
            bean.keyInfo.key, path.data, null
        )
        return suspendCoroutine {
            cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                    // The cast expects the upload task to report a COSXMLUploadTaskResult, which
                    // is the type that carries accessUrl.
                    val taskResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                    val accessUrl = taskResult.accessUrl
                    val callback = path.copy(accessUrl, fileId = getFileId(bean.keyInfo))
                    it.resume(callback)
                }

                override fun onFail(
                    request: CosXmlRequest?,
                    exception: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    exception?.printStackTrace()
                    serviceException?.printStackTrace()
                    // The exceptions are only printed, so the caller sees nothing but null and
                    // must treat that as a failed upload.
                    it.resume(null)
                }
            })
        }
    }
}
