/*
 * Four required strings, serialised through an adapter generated by Moshi.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StsTokenBean(
    val accessKeyId: String,
    val accessKeySecret: String,
    val expiration: String,
    val securityToken: String
)
