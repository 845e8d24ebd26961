/*
 * Holds four strings and two Long values, serialised through a Moshi adapter generated from its
 * annotation.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StsToken(
    val accessKeyId: String,
    val accessKeySecret: String,
    val expiration: String,
    val expiredTime: Long,
    val securityToken: String,
    val startTime: Long
)
