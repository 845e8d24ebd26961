/*
 * Maps a numeric film type key to a display name and a drawable, preferring the server-supplied
 * NetSourceConfig.filmTypeMap when it holds the key and otherwise using the built-in defaultMap.
 */
package com.cyvenor.hebe.data

import com.cyvenor.hebe.R
import com.cyvenor.hebe.utilities.NetSourceConfig

object DramaType {
    private val defaultMap = mapOf(1 to "电视剧", 2 to "网剧", 3 to "短剧", 4 to "综艺", 5 to "网络电影", 6 to "其他")

    private val resMap = mapOf(
        "电视剧" to R.drawable.film_type_tv_series,
        "网剧" to R.drawable.film_type_web_series,
        "短剧" to R.drawable.film_type_short_series,
        "综艺" to R.drawable.film_type_variety,
        "网络电影" to R.drawable.film_type_online_movie,
        "其他" to R.drawable.film_type_others
    )

    fun getTypeResId(key: Int): Int =
        if (!NetSourceConfig.filmTypeMap.isNullOrEmpty() && NetSourceConfig.filmTypeMap!!.containsKey(key))
            /**
             * The resolved name goes through resMap, so a server name outside the six built-in
             * names gets film_type_others.
             */
            resMap[NetSourceConfig.filmTypeMap!![key] ?: "其他"] ?: R.drawable.film_type_others
        else resMap[defaultMap[key]] ?: R.drawable.film_type_others

    fun getString(key: Int): String =
        if (!NetSourceConfig.filmTypeMap.isNullOrEmpty() && NetSourceConfig.filmTypeMap!!.containsKey(key))
            NetSourceConfig.filmTypeMap!![key] ?: "其他"
        else defaultMap[key] ?: "其他"
}
