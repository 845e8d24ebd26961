/*
 * Describes one playable video resource: its definition, video and audio formats, file format,
 * bitrate and dimensions, all kept as nullable strings. The class and all its properties are open,
 * and the class is marked for a Moshi adapter.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonClass

/**
 * 播放视频详情资源
 */
@JsonClass(generateAdapter = true)
open class VideoInfo(
    open var definition: String? = "",// 清晰度
    open var videoFormat: String? = "",
    open var audioFormat: String? = "",
    open var fileFormat: String? = "",
    open var filebitrate: String? = "", // 视频码率
    open var videoHeight: String? = "",// 视频高度
    open var videoWidth: String? = ""// 视频宽度

) {
    /**
     * Written out by hand because this is not a data class; it lists every property.
     */
    override fun toString(): String {
        return "VideoInfo(definition=$definition, videoFormat=$videoFormat, audioFormat=$audioFormat, fileFormat=$fileFormat, filebitrate=$filebitrate, videoHeight=$videoHeight, videoWidth=$videoWidth)"
    }


}
