package com.cyvenor.hebe.data

/** 首页，tab 即将开机标题栏 */
data class HomeTabUpcomingTitleBean(
    var title: String? = "",
    var showSelector: Boolean = true
)
