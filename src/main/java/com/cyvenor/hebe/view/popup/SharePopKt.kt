/*
 * Formats the share title and description from a name, company and date.
 */
@file:JvmName("SharePopKt")

package com.cyvenor.hebe.view.popup

/**
 * 分享标题
 */
fun String.getToTitle(): String = "《${this}》组讯招募"

fun toDesc(company: String, date: String): String = "制作公司：${company}\n开机时间：${date}"
