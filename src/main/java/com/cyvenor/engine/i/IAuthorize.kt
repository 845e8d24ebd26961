package com.cyvenor.engine.i

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * @describe : 授权接口
 */
interface IAuthorize {
    /**
     * 授权接口
     * @param act The activity
     * @param authBean 参数
     * @param listener 用于返回结果的监听器
     */
    fun auth(act: FragmentActivity?, authBean: IAuthEntity?, listener: ResultListenerBuilder?)

    /**
     * 处理返回的值
     * @param requestCode 上下文的requestcode
     * @param resultCode 上下文的resultcode
     * @param data 上下文返回的intent
     */
    fun handleIntent(requestCode: Int, resultCode: Int, data: Intent?)
}
