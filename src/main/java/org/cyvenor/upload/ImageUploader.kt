/*
 * Uploads a batch of local images to Alibaba Cloud OSS with short-lived STS credentials from the
 * repository, and returns each file's public URL with its tag. syncUpload first splits the paths
 * into groups of at most nine and fetches one token per group. Only then does it build one OSS
 * client per token and upload each file under a key derived from that token's keys. Any failed
 * token request or upload makes the whole call return null. oneByOne reports per-file results
 * through callbacks instead.
 */
package org.cyvenor.upload

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.net.SuccessResponse
import javax.inject.Inject
import org.cyvenor.upload.bean.ImageTokenBean
import org.cyvenor.upload.bean.SignUpdateBean
import org.cyvenor.upload.sources.UploadRepository
import org.cyvenor.upload.utils.FileHelper

/**
 * 图片资源上传
 */
class ImageUploader @Inject constructor(private val repository: UploadRepository) {

    /**
     * 批量上传
     * @param paths 本地图片地址
     * @param domain 图片域名
     * @return 返回图片域名列表
     */
    suspend fun syncUpload(
        paths: List<SignUpdateBean>,
        domain: String
    ): List<SignUpdateBean>? {
        // An empty input returns null, which is the same result as a failure.
        if (paths.isEmpty()) {
            return null
        }
        // 每批最多 9 张，每批申请一个 token
        val chunks = paths.chunked(9)
        // Tokens are stored in chunk order, so tokens[i] serves chunks[i] in the upload loop
        // below.
        val tokens = ArrayList<ImageTokenBean>()
        for (chunk in chunks) {
            // The requested count equals the chunk size, so 20 paths give three requests for 9, 9
            // and 2.
            val res = repository.ossStsToken(chunk.size)
            val data = res.data
            // Every token is fetched before any upload starts, so a failed request means nothing
            // has been uploaded yet.
            if (res !is SuccessResponse) {
                return null
            }
            // A successful response with null data also aborts the whole call.
            if (data == null) {
                return null
            }
            tokens.add(data)
        }
        val list = ArrayList<SignUpdateBean>()
        // The returns inside these inline lambdas exit syncUpload itself, not just the lambda.
        tokens.forEachIndexed { tokenIndex, token ->
            val endpoint = token.bucketInfo.endpoint
            val accessKeyId = token.stsToken.accessKeyId
            val accessKeySecret = token.stsToken.accessKeySecret
            val securityToken = token.stsToken.securityToken
            OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
                .let {
                    val client = OSSClient(app, endpoint, it)
                    // Each bucket key is paired by position with the path at the same index in
                    // this token's chunk.
                    token.bucketInfo.keys.forEachIndexed { index, k ->
                        val path = chunks[tokenIndex][index]
                        val key = FileHelper.fetchImageKey(k, path.data)
                        runCatching {
                            client.putObject(
                                PutObjectRequest(
                                    token.bucketInfo.bucket,
                                    key,
                                    path.data
                                )
                            )
                        }.onFailure { e ->
                            e.printStackTrace()
                            // One failed upload stops the batch and discards every URL already
                            // collected.
                            return null
                        }.onSuccess {
                            // The key is appended directly to the domain, and no separator is
                            // inserted.
                            val url = domain + key
                            val tag = path.tag
                            list.add(SignUpdateBean(url, tag))
                            // This holds only after the last file of the last chunk succeeds, and
                            // the results keep input order.
                            if (list.size == paths.size) {
                                return list
                            }
                        }
                    }
                }
        }
        // This is reached only if the tokens' keys cover fewer files than were passed in.
        return null
    }

    /**
     * 一张一张上传
     */
    @Suppress("unused")
    private fun oneByOne(
        oss: OSSClient,
        bucket: String,
        keys: List<String>,
        localPaths: List<SignUpdateBean>,
        domain: String,
        success: (List<SignUpdateBean>) -> Unit,
        progress: (Int, Int) -> Unit,
        fail: (Int) -> Unit,
    ) {
        val temp = ArrayList<String>()
        keys.forEachIndexed { index, k ->
            val data = localPaths[index].data
            val key = FileHelper.fetchImageKey(k, data)
            runCatching {
                oss.putObject(PutObjectRequest(bucket, key, data))
            }.onFailure { e ->
                e.printStackTrace()
                // A failure reports its index, and the loop then continues with the next key.
                fail(index)
            }.onSuccess {
                progress(index, keys.size)
                val url = domain + key
                temp.add(url)
                // success fires only if the last key's upload succeeds.
                if (index == keys.size - 1) {
                    success(temp.map { SignUpdateBean(it, localPaths[index].tag) }.sortedBy { it.tag })
                }
            }
        }
    }
}
