/*
 * Immutable Moshi-serializable record of bucket, region, key, token, secret id and key, and start
 * and expiry times, all required.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CosBean(
    val bucket: String,
    val expiredTime: Long,
    val key: String,
    val region: String,
    val startTime: Long,
    val stsToken: String,
    val tmpSecretId: String,
    val tmpSecretKey: String
)
