/*
 * Holds parsed source data: nullable source, domain and point lists, a vid, and drmFlag and def,
 * which default to zero.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSourceBean(
    var videoSources: MutableList<VideoSourceInfoBean>? = null,

    val videoDomains: List<String>? = null,

    val drmFlag: Int = 0,

    val point: List<PointBean>? = null,

    val vid: String? = null,

    val def: Int = 0
)
