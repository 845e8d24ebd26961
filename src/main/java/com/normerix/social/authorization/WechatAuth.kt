/*
 * Runs WeChat login through the OpenSDK and maps its reply onto ResultListenerBuilder callbacks.
 * Each instance creates and registers its IWXAPI in init. auth() keeps the listener, checks that
 * WeChat is installed and new enough, and sends a SendAuth request. The reply arrives only when
 * handleIntent() is given the intent that WeChat delivers; its onResp then reports success, cancel
 * or failure to the stored listener.
 */
package com.normerix.social.authorization

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvenor.engine.bean.ErrCode
import com.cyvenor.engine.i.IAuthEntity
import com.cyvenor.engine.i.IAuthorize
import com.cyvenor.engine.i.ResultListenerBuilder
import com.cyvenor.hebe.core.base.app
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatAuth : IAuthorize {
    companion object {
        private val instance by lazy(LazyThreadSafetyMode.NONE) { WechatAuth() }
        fun get() = instance
    }
    private var listener: ResultListenerBuilder? = null

    private var api:IWXAPI? = null

    init {
        api = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID").apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    private fun isAvailable():Boolean{
        return api?.let {
            // The app must be installed and its supported API value must reach the fixed minimum;
            // a null api counts as unavailable.
            it.isWXAppInstalled && it.wxAppSupportAPI>=0x22000001
        }?:false
    }

    override fun auth(act: FragmentActivity?, authBean: IAuthEntity?, listener: ResultListenerBuilder?) {
        this.listener = listener
        if (!isAvailable()){
            this.listener?.failed?.invoke(-100,ErrCode.errMap[-100])
            return
        }
        api?.let {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state is a fixed value and is not compared with the reply here.
            req.state = "wechat_login"
            it.sendReq(req)
        }
    }

    override fun handleIntent(requestCode: Int, resultCode: Int, data: Intent?) {
        api?.handleIntent(data, object : IWXAPIEventHandler {
            override fun onResp(resp: BaseResp) {
                when(resp.errCode){
                    0 -> {
                        // The cast assumes a login response, so any other response type throws
                        // here.
                        val code = (resp as SendAuth.Resp).code
                        listener?.let {
                            val res = Intent()
                            res.putExtra("code", code)
                            it.success?.invoke(res)
                        }
                    }
                    -2 -> { listener?.cancel?.invoke()}
                    else -> {
                        listener?.failed?.invoke(resp.errCode,resp.errStr)
                    }
                }

            }

            override fun onReq(req: BaseReq) {

            }
        })
    }
}
