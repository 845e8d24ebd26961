/*
 * Holds one notice record read from JSON; every field has a default, so a key missing from the
 * JSON still yields a value.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TakeNoticeBean (
    val createTime: String="",
    val id:Long = 0,
    val jumpType:Int = 1,
    val link: String="",
    val newsId: Long= 0,
    val state:Int = 0,
    val updateTime: String=""
)
