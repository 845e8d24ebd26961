/*
 * Caches source data for one video id and def value, and records its creation time to decide when
 * the entry counts as expired.
 */
package org.cyvenor.player.sources.chain.bean

/**
 * Six hours in milliseconds: 6*60*60*1000 = 21,600,000.
 */
const val DEFAULT_EXPIRES = 6 * 60 * 60 * 1000L

class VideoSourceCacheBean(val videoId:String, val def:Int) {
    var seekCacheItem:VideoSeekCacheBean? = null
    var playCacheItem:VideoPlayCacheBean? = null
    var videoInfo:VideoInfo? = null
    var point : List<PointBean>? = null
    var domains : List<String>? = null
    var drmFlag : Int = 0

    private val createTime : Long = System.currentTimeMillis()

    val isExpires : Boolean
        get() = (System.currentTimeMillis() - createTime > DEFAULT_EXPIRES)
}
