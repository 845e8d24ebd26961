package com.cyvenor.hebe.data

/** 首页，tab 新闻标题栏 */
data class HomeTabNewsTitleBean(
    var title: String? = ""
)
