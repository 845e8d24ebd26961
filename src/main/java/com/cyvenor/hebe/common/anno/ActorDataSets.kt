/*
 * Lookup tables that map integer codes to display labels for project roles, project interest
 * choices and nationality; every table is a public var, so callers can replace it.
 */
package com.cyvenor.hebe.common.anno

object ActorDataSets {

    var projectRole: Map<Int, String> = mapOf(
        Pair(0, "演员"),
        Pair(1000, "其他工种"),
        Pair(1001, "摄像师"),
        Pair(1002, "录音师"),
        Pair(1003, "舞美置景"),
        Pair(1004, "后期制作"),
        Pair(1005, "服装"),
        Pair(1006, "化妆师"),
        Pair(1007, "道具师")
    )

    /**
     * mapOf keeps insertion order, so iterating this table yields the keys 7, 1, 6, 2, 4 rather
     * than sorted order.
     */
    var projectInterest: Map<Int, String> = mapOf(
        Pair(7, "不限"),
        Pair(1, "所有长剧"),
        Pair(6, "所有短剧"),
        Pair(2, "仅横屏短剧"),
        Pair(4, "仅竖屏短剧")
    )

    var nationality: Map<Int, String> = mapOf(
        Pair(0, "中国内地"),
        Pair(1, "中国港澳台"),
        Pair(2, "外籍")
    )

}
