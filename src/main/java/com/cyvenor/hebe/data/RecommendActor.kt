/*
 * Record of one recommended actor read from JSON by Moshi; all ten fields are non-null, so each
 * must appear in the input.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendActor(
    val id: String,
    val aid: Long,
    val asort: String,
    val actorName: String,
    val image: String, val cornerColor: String, val cornerTitle: String, val activeStatus: String, val createTime: String, val updateTime: String
) {
}
