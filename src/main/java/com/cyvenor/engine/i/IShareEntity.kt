package com.cyvenor.engine.i

import android.os.Bundle

/**
 * @describe : 一些分享接口时可能携带的参数（可根据情况自行添加）
 */
interface IShareEntity {
    /**
     * 分享图片或者链接或者文本
     */
    fun getShareType(): Int

    /**
     * 分享参数
     */
    fun getParams(): Bundle? = Bundle()
}
