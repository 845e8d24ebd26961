/*
 * Turns drama subject codes into display labels, preferring the server-supplied
 * NetSourceConfig.filmSubjectMap and falling back to the built-in table.
 */
package com.cyvenor.hebe.data

import com.cyvenor.hebe.utilities.NetSourceConfig

/**
 * 剧本标签
 */
object FilmType {
    private val map = mapOf<Int, String>(
        -1 to "不限",
        1 to "当代军旅",
        2 to "当代都市",
        3 to "当代农村",
        4 to "当代青少",
        5 to "当代涉案",
        6 to "当代科幻",
        7 to "当代其他",
        8 to "现代军旅",
        9 to "现代读书",
        10 to "现代农村",
        11 to "现代青少",
        12 to "现代涉案",
        13 to "现代传记",
        14 to "现代其他",
        15 to "近代革命",
        16 to "近代都市",
        17 to "近代青少",
        18 to "近代传奇",
        19 to "近代传记",
        20 to "近代其他",
        21 to "古代传奇",
        22 to "古代宫廷",
        23 to "古代传记",
        24 to "古代武打",
        25 to "古代青少",
        26 to "古代其他",
        27 to "重大革命",
        28 to "重大历史",
    )

    /**
     * The remote map is used only when it is non-empty and holds the key; otherwise the local
     * table answers, so with no remote entry key 2 gives "#当代都市", or the bare label when prefix is
     * false.
     */
    fun getString(key: Int, prefix: Boolean = true): String {
        if (NetSourceConfig.filmSubjectMap.isNullOrEmpty().not() && NetSourceConfig.filmSubjectMap!!.containsKey(key)) {
            return if (prefix) "#${NetSourceConfig.filmSubjectMap!![key]}" else "${NetSourceConfig.filmSubjectMap!![key]}"
        }

        return if (prefix) "#${map[key]}" else "${map[key]}"
    }
}
