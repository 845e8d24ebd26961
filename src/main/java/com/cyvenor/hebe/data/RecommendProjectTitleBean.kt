package com.cyvenor.hebe.data

/**
 * 推荐组讯息内容分隔数据
 */
data class RecommendProjectTitleBean(var title: String = "组讯信息")
