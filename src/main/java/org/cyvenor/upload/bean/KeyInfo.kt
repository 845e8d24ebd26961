/*
 * Immutable record of five required values, read through a generated Moshi adapter.
 */
package org.cyvenor.upload.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyInfo(
    val fileinfo: String,
    val id: Long,
    val idstr: String,
    val key: String,
    val subfix: String
)
