/*
 * Holds cached m3u8 content and URLs, each defaulting to an empty string.
 */
package org.cyvenor.player.sources.chain.bean

data class VideoPlayCacheBean(
    var m3u8Content: String? = "",
    var m3u8Url: String? = "",
    var m3u8DoUrl: String? = ""
)
