/*
 * Holds the mutable state carried along the chain. Interceptors rewrite its fields in turn, and
 * the last interceptor turns it into a Response.
 */
package org.cyvenor.player.sources.chain

import org.cyvenor.player.sources.chain.bean.VideoBean
import org.cyvenor.player.sources.chain.bean.VideoHighEnergyPointInfoBean
import org.cyvenor.player.sources.chain.bean.VideoSourceCacheBean

/**
 * 记录片源获取中间过程的参数的实体，可根据需求扩展。
 * position: seek位置
 * serialNo: 拖动序号
 * albumId: 剧集编码
 * vid：视频编码
 * def：请求的清晰度
 * highEnergyPoint：高能点信息
 */
class Request(val seqId: Long, isPreload: Boolean) {
    var position = 0
    var serialNo = 0
    var albumId = ""
    var vid = ""
    var def = 3
    var highEnergyPoint: VideoHighEnergyPointInfoBean? = null
    var cacheItem: VideoSourceCacheBean? = null
    var isSuccess = true
    var isPreload = isPreload

    /**
     * Copies vid, definition and high-energy point from the card. A null card leaves every default
     * in place, and a null vid becomes an empty string.
     */
    fun obtainCard(videoBean: VideoBean?) {
        videoBean?.let {
            vid = videoBean.vid ?: ""
            def = videoBean.definition
            highEnergyPoint = videoBean.highEnergyPoint
        }
    }
}
