/*
 * Wraps a CosBean together with a vrsVid number that defaults to 0.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CosTokenBean(
    val cos: CosBean,
    val vrsVid: Long = 0
)
