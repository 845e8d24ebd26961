package com.cyvenor.hebe.view.popup

/**
 * Explain: 文本输入传递参数
 */
data class InputItemReady(
    /*标题*/
    val title: String,
    /*回传参数*/
    val text: String? = "",
    /*提示语*/
    val hint: String? = null,
    /*标记文本可输入长度*/
    val maxLength: Int = -1,
    /*是否允许空值*/
    val nullable: Boolean = false,
    val allowNumberAndLine: Boolean = true,
    /*返回给观察者*/
    val result: ((String) -> Unit)? = null
)
