package com.cyvenor.engine.i

import android.content.Intent

/**
 * @describe : 分享接口 功能可根据需求扩展
 */
interface IShare {

    /**
     * 纯文本分享
     * @param platform 目标分享平台
     * @param text 纯文本的内容
     * @param listener 用于返回结果的监听器
     */
    fun shareText(platform: Int, text: String, listener: ResultListenerBuilder?)

    /**
     * @param platform 目标分享平台
     * @param link 跳到此链接
     * @param res 当前图标
     * @param title 分享标题
     * @param summary 分享内容
     * @param text 三方拉取微信或者微博时，打开后显示
     * @param listener 用于返回结果的监听器
     */
    fun shareLink(platform: Int, link: String, res: Int, title: String, summary: String, text: String = "",listener: ResultListenerBuilder?)

    /**
     * @param platform 目标分享平台
     * @param res 图片资源
     * @param url 图片的url（网络或者本地）
     * @param path 图片的路径（普通文件路径或者uri路径）
     * @param listener 用于返回结果的监听器
     */
    fun shareImage(platform: Int, res: Int = -1, url: String = "", path: String = "", p4: String = "", listener: ResultListenerBuilder?)

    /**
     * 当前分享对象是否支持当前版本
     */
    fun isAvailable(): Boolean

    /**
     * 处理返回的值
     * @param requestCode 上下文的requestcode
     * @param resultCode 上下文的resultcode
     * @param data 上下文返回的intent
     */
    fun handleIntent(requestCode: Int, resultCode: Int, data: Intent)

    /**
     * 资源回收
     */
    fun recycle()
}
