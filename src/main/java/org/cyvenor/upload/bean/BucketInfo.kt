/*
 * Moshi-parsed description of one storage bucket with its endpoint and region, tagged with numeric
 * cloud codes.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketInfo(
    val bucket: String,
    val bucketId: Int,
    val bucketName: String,
    val cloud: Int,//23:obs,22:cos,21:oss
    val cloudId: Int,
    val cloudName: String,
    val endpoint: String,
    val region: String
)
