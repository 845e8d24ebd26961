package com.cyvenor.hebe.data

/**
 * 功能设置的每个选项实体类
 *
 * @param title 标题
 * @param desc 描述
 * @param state 状态
 */
data class SettingItemEntity(val title: String, val desc: String, var state: Boolean)
