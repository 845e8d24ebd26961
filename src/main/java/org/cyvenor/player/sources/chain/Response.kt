/*
 * Holds the final result of a source lookup, filled field by field from a Request.
 */
package org.cyvenor.player.sources.chain

import org.cyvenor.player.sources.chain.bean.VideoInfo
import org.cyvenor.player.sources.chain.bean.VideoPlayCacheBean
import org.cyvenor.player.sources.chain.bean.VideoSeekCacheBean

/**
 * 记录最终结果，可根据需求扩展。
 * def：清晰度
 * vid：视频编码
 * position：seek位置
 * serialNo：拖动序号
 * domains：域名列表
 * seqId：调度流水
 * isSuccess：是否请求到片源
 */
data class Response(
    var def: Int = 0,
    var vid: String? = "",
    var drm: Int = 0,
    var position: Int = 0,
    var serialNo: Int = 0,
    var seekCacheItem: VideoSeekCacheBean? = null,
    var playCacheItem: VideoPlayCacheBean? = null,
    var domains: List<String>? = null,
    var seqId: Long = 0,
    var isSuccess: Boolean = true,
    var videoInfo: VideoInfo? = null,
    var isPreload: Boolean = false
) {
    /**
     * This companion copy(request) is separate from the data class's own copy(). When the request
     * has no cacheItem, the seek item, play item, domains and videoInfo become null and drm
     * becomes 0. Position, serialNo, def, vid, seqId, isSuccess and isPreload come straight from
     * the request, so the Response holds whatever values earlier interceptors left there.
     */
    companion object {
        fun copy(request: Request): Response {
            return Response(
                def = request.def,
                vid = request.vid,
                drm = request.cacheItem?.drmFlag ?: 0,
                seekCacheItem = request.cacheItem?.seekCacheItem,
                playCacheItem = request.cacheItem?.playCacheItem,
                domains = request.cacheItem?.domains,
                position = request.position,
                serialNo = request.serialNo,
                seqId = request.seqId,
                isSuccess = request.isSuccess,
                videoInfo = request.cacheItem?.videoInfo,
                isPreload = request.isPreload
            )
        }
    }
}
