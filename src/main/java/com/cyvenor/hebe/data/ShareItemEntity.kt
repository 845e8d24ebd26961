package com.cyvenor.hebe.data

/**
 * 分享布局
 *
 * @param res 资源图片
 * @param title 标题
 */
data class ShareItemEntity(val res: Int, val title: String)
