/*
 * Sealed contract for the upload channels (COS, OBS and OSS here). Each channel exposes its cloud
 * and uploads a file with one suspending call.
 */
package org.cyvenor.upload.sources

import org.cyvenor.upload.anno.Cloud
import org.cyvenor.upload.bean.SignUpdateBean
import org.cyvenor.upload.bean.VideoStsTokenBean

sealed interface IChannel {

    /**
     * 当前通道使用的云，由于部分接口的字段会与其他云重叠
     * 用此字段用于区分
     */
    val cloud: Cloud

    /**
     * 从[path]将文件同步到[bean]指定的存储中
     *
     * @return 上传后的回调，注意：可能是远端的路径、可能是本地路径，视情况而定
     */
    suspend fun syncUpload(path: SignUpdateBean, bean: VideoStsTokenBean): SignUpdateBean?
}
