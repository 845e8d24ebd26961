/*
 * Holds one upcoming work from JSON with every field nullable, and supplies IShowContent with a
 * module id, link and id.
 */
package com.cyvenor.hebe.data

import com.cyvenor.hebe.report.event.IShowContent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpcomingWorksBean(
    var catId: Int?,
    var creator: String?,
    var id: Int?,
    var image: String?,
    var jumpType: Int?,
    var link: String?,
    var name: String?,
    var newsId: Long?,
    var platform: String?,
    var player: String?,
    var playtime: String?
) : IShowContent{
    override fun modId(): String {
        // A catId of 2 gives wait_play_movies; any other value, or null, gives wait_play_teleplay.
        if (this.catId != null) {return if (this.catId == 2) "wait_play_movies" else "wait_play_teleplay"}
        return "wait_play_teleplay"
    }

    /**
     * A null link or id becomes an empty string, never null.
     */
    override fun jumpUrl(): String {
        return link ?: ""
    }

    override fun jumpId(): String {
        return id?.toString() ?: ""
    }
}
