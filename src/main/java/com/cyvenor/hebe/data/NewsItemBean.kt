package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

/**
 * One news row of the home and news lists; every field but id may be absent.
 */
@JsonClass(generateAdapter = true)
data class NewsItemBean(
    override val id: Long = 0,
    val mainName: String? = null,
    val newsCover: String? = null,
    val publisher: String? = null,
    val publishTime: String? = null
) : IId
