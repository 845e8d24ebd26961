/*
 * Holds negative error codes for unsupported APIs, missing WeChat or Weibo, illegal order
 * parameters and failed share images, and errMap gives each code its message text.
 */
package com.cyvenor.engine.bean

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

object ErrCode {
    //相关接口未实现
    const val ERR_API_NONSUPPORT = -99
    //未安装微信或者微信版本太低
    const val ERR_WX_NONSUPPORT = -100
    //未安装微博
    const val ERR_WB_NONSUPPORT = -101
    //订单参数不合法
    const val ERR_ILLEGAL_ORDER = -102

    //分享图片文件获取失败
    const val ERR_SHARE_IMG = -103

    /**
     * A lookup returns null for any code not listed here.
     */
    val errMap = arrayMapOf<Int, String>(
            ERR_API_NONSUPPORT to "相关接口未实现",
            ERR_WX_NONSUPPORT to "未安装微信或者微信版本太低",
            ERR_WB_NONSUPPORT to "未安装微博",
            ERR_ILLEGAL_ORDER to "订单参数不合法",
            ERR_SHARE_IMG to "分享图片文件获取失败"
    )
}
