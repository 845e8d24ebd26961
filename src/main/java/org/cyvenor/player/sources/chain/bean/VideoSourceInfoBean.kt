/*
 * Describes a video's file and seek sources, their URLs and backup domains, and extends VideoInfo;
 * the annotation has Moshi generate its JSON adapter.
 */
package org.cyvenor.player.sources.chain.bean

import com.squareup.moshi.JsonClass

/**
 * Only fileSourceType is var, so it is the one field that can be changed after construction.
 */
@JsonClass(generateAdapter = true)
data class VideoSourceInfoBean(
    var fileSourceType: Int   = 0,       //文件类型，保存文件来源
    val seekSourceType: Int   = 0,       //索引类型，保存seek文件来源
    val seekContent : String? = "",      //索引文件内容
    val m3u8        : String? = "",    //播放文件，m3u8的地址
    val seek: String?         = "",    //播放索引文件，seek的地址
    val url         : String? = "",    //下载文件地址
    val disp        : DispInfoBean? = null,     //备份域名，m3u8备份
    val seekDisp    : DispInfoBean? = null      //备份域名，seek备份

) : VideoInfo()
