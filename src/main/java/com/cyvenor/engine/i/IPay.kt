package com.cyvenor.engine.i

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * @describe : 支付接口
 */
interface IPay {
    /**
     * @param act 用于获取上下文，并可直接使用
     * @param payBean 携带的参数
     * @param listener 用于返回结果的监听器
     */
    fun pay(act: FragmentActivity?, payBean: IPayEntity?, listener: ResultListenerBuilder?)

    /**
     * @param requestCode 上下文的requestcode
     * @param resultCode 上下文的resultcode
     * @param data 上下文返回的intent
     */
    fun handleIntent(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * 资源回收
     */
    fun recycle()
}
