/*
 * Holds a point's start and type, both defaulting to zero.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointBean(
    var pointStart: Int = 0,

    val pointType: Int = 0
)
