/*
 * Picks a source by definition level, stepping down one level until a match is found; below level
 * 0 it returns an empty string.
 */
package org.cyvenor.player.utils

import org.cyvenor.player.sources.chain.bean.VideoSourceInfoBean

fun findMatchDefM3u8Url(defaultDef: Int, videoSources: List<VideoSourceInfoBean>): String? {
    if (defaultDef < 0) {
        return ""
    }

    for (source in videoSources) {
        if (Tools.parseInt(source.definition) == defaultDef) {
            return source.url
        }
    }

    // E.g. level 3 with sources at levels 1 and 2 retries at 2 and returns that source's url. The
    // first match in list order wins.
    return findMatchDefM3u8Url(defaultDef - 1, videoSources)
}

fun findMatchDefSeekUrl(defaultDef: Int, videoSources: List<VideoSourceInfoBean>): String? {
    if (defaultDef < 0) {
        return ""
    }

    for (source in videoSources) {
        if (Tools.parseInt(source.definition) == defaultDef) {
            return source.seek
        }
    }

    return findMatchDefSeekUrl(defaultDef - 1, videoSources)
}
