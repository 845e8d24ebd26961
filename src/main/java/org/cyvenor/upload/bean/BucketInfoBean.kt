/*
 * Moshi-parsed bucket, endpoint and region, plus a list of key strings.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketInfoBean(
    val bucket: String,//存储桶
    val endpoint: String,
    val keys: List<String>,
    val region: String,
)
