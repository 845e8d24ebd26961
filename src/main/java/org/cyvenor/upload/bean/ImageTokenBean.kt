/*
 * Moshi-serializable pair of bucket information and an STS token bean, both required.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageTokenBean(
    val bucketInfo: BucketInfoBean,
    val stsToken: StsTokenBean
)
