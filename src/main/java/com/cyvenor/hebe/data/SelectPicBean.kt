package com.cyvenor.hebe.data

/**
 * 数据类
 */
data class SelectPicBean(var path: String = "",
                         var isAdd: Boolean = false)
