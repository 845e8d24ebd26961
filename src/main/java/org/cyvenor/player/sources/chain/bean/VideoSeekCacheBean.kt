/*
 * Holds cached seek content and URLs, each defaulting to an empty string.
 */
package org.cyvenor.player.sources.chain.bean

data class VideoSeekCacheBean(
    var seekContent: String? = "",
    var seekUrl: String? = "",
    var seekDoUrl: String? = ""
)
