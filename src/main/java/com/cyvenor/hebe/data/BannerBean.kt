/*
 * Holds one banner record. Every field has a default, so the generated adapter can fill in any
 * keys that are absent.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerBean(
    val auditStatus: Int = 0,
    val bannerImg: String = "",
    val createTime: String = "",
    val id: Int = 0,
    val linkUrl: String = "",
    val newsId: Long = 0,
    val publisherUid: Int = 0,
    val rejectReason: String = "",
    val sortNo: Int = 0,
    val updateTime: String = "",
    val jumpKind: Int = 1,
)
