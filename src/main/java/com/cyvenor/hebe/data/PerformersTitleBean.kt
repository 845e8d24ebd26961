package com.cyvenor.hebe.data

/**
 * 演员内容分隔数据
 */
data class PerformersTitleBean(var title: String = "演职人员")
