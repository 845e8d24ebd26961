/*
 * Holds lookup maps from option codes to display text for film subjects and film types. Each
 * config method builds a fresh map and replaces the old one. A null list yields an empty map, and
 * duplicate codes keep the last text.
 */
package com.cyvenor.hebe.utilities

import com.cyvenor.hebe.data.TypeOptionBean

/**
 * 网络数据源的封装
 * 配置数据来源
 */
object NetSourceConfig {

    // 电影主题映射
    var filmSubjectMap: Map<Int, String>? = null

    fun configFilmSubject(lists: List<TypeOptionBean>?) {
        val map = HashMap<Int, String>()
        try {
            // If an exception is thrown mid-loop, the previous map stays in place.
            lists?.forEach { map[it.optionVal] = it.optionText }
            filmSubjectMap = map
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 电影分类映射
    var filmTypeMap: Map<Int, String>? = null

    fun configFilmType(lists: List<TypeOptionBean>?) {
        val map = HashMap<Int, String>()
        try {
            lists?.forEach { map[it.optionVal] = it.optionText }
            filmTypeMap = map
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
