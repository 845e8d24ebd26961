/*
 * Groups a bucket description, a key description and an STS token that are read from one JSON
 * object.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoStsTokenBean(
    val bucketInfo: BucketInfo,
    val keyInfo: KeyInfo,
    val stsToken: StsToken
)
