package com.cyvenor.hebe.data

/**
 * @param title 标题
 */
data class CompanyTitleBean(
    val title: String,
    val id: Int
)
