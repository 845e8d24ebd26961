/*
 * Shares text, images and web links to WeChat through the WeChat open SDK and reports the outcome
 * to a caller-supplied listener. Each share method stores its listener in one shared field and
 * builds a WXMediaMessage. It then passes the message to sendMessage, which wraps it in a
 * SendMessageToWX request and sends it on the main thread. The result comes back only when the
 * host passes WeChat's callback intent to handleIntent, which maps the response code onto
 * whichever listener was stored last. After recycle the api is null, so later sends do nothing.
 */
package com.cyvenor.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentActivity
import com.cyvenor.engine.bean.ErrCode
import com.cyvenor.engine.i.IShare
import com.cyvenor.engine.i.ResultListenerBuilder
import com.cyvenor.engine.util.ImageDecoder
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.image.load4BitmapSync
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WxShare(private val act: FragmentActivity) : IShare, CoroutineScope by MainScope() {

    /**
     * Overwritten by every share call, so if shares overlap, a response to an earlier share is
     * reported to the newest listener.
     */
    var listener: ResultListenerBuilder? = null

    //new一个IWXAPI接口对象 WXAPIFactory.createWXAPI
    internal var api: IWXAPI? = null

    init {
        api = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID")
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * The api is read again after the null check and that read is nullable, so comparing with true
     * turns null into false.
     */
    override fun isAvailable() = api != null && true == api?.isWXAppInstalled

    override fun shareText(platform: Int, text: String, listener: ResultListenerBuilder?) {
        this.listener = listener
        val textObj = WXTextObject().apply {
            this.text = text
        }

        val message = WXMediaMessage(textObj).apply {
            description = text
        }

        // Runs on MainScope; sendMessage switches to Main for sending anyway.
        launch { sendMessage(platform, message, "txt") }
    }

    /**
     * Sources are tried in a fixed order: valid HTTP URL, then file path, then resource id of zero
     * or more, then base64 PNG or JPG. With an empty url, path "/a.png" that does not exist, and a
     * valid res, the result is null, because a non-empty path takes its branch and never falls
     * through to res.
     */
    override fun shareImage(platform: Int, res: Int, url: String, path: String, byte: String, listener: ResultListenerBuilder?) {
        this.listener = listener
        launch(Dispatchers.IO) {
            val bitmap: Bitmap? = if (url.toHttpUrlOrNull() != null) {
                app.load4BitmapSync(url)
            } else if (path.isNotEmpty()) {
                if (File(path).exists()) {
                    BitmapFactory.decodeFile(path)
                } else null
            } else if (res > -1) {
                BitmapFactory.decodeResource(app.resources, res)
            } else if (ImageDecoder.isPngOrJpgBase64(byte)) {
                ImageDecoder.base64ToBitmap(byte)
            } else {
                null
            }

            if (bitmap != null) {
                val msg = getThumbMsg(bitmap)
                sendMessage(platform, msg, "image")
            } else this@WxShare.listener?.apply { failed?.invoke(-103, ErrCode.errMap[-103]) }
        }
    }

    override fun shareLink(platform: Int, link: String, res: Int, title: String, summary: String, text: String, listener: ResultListenerBuilder?) {
        this.listener = listener
        launch(Dispatchers.IO) {
            // If decoding fails, thumb is null and the message is sent without thumbData.
            val thumb = BitmapFactory.decodeResource(app.resources, res)
            val webpage = WXWebpageObject(link)
            val msg = WXMediaMessage(webpage).apply {
                //消息标题
                this.title = title
                //消息描述
                description = summary
                thumbData = thumb?.let { ImageDecoder.compress2Byte(it, TARGET_SIZE, THUMB_SIZE) }
            }
            sendMessage(platform, msg, "webpage")
        }
    }

    override fun recycle() {
        // Detaching before nulling stops further SDK use; later handleIntent calls become no-ops.
        api?.detach()
        api = null
        listener = null
    }

    /**
     * Only data is used; requestCode and resultCode are ignored.
     */
    override fun handleIntent(requestCode: Int, resultCode: Int, data: Intent) {
        api?.handleIntent(data, object : IWXAPIEventHandler {

            override fun onReq(baseReq: BaseReq) = Unit

            override fun onResp(resp: BaseResp) {
                // ERR_OK maps to success with a null payload, user cancel maps to cancel, and
                // every other code is passed through to failed with the SDK's errStr.
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        listener?.apply { success?.invoke(null) }
                    }

                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        listener?.apply { cancel?.invoke() }
                    }

                    else -> {
                        listener?.apply { failed?.invoke(resp.errCode, resp.errStr) }
                    }
                }
            }
        })
    }

    /**
     * Yields for example "image_" followed by the current epoch milliseconds, so each request gets
     * a distinct tag.
     */
    private fun buildTransaction(type: String) = type + "_" + System.currentTimeMillis()

    private fun getThumbMsg(bitmap: Bitmap) =
        WXMediaMessage(WXImageObject(bitmap)).apply {
            //设置缩略图
            thumbData = ImageDecoder.compress2Byte(bitmap, TARGET_SIZE, THUMB_SIZE)
        }

    /**
     * Sends to the timeline only when platform equals 2; any other value goes to a chat session.
     */
    private suspend fun sendMessage(platform: Int, message: WXMediaMessage, transaction: String) {
        val req = SendMessageToWX.Req().apply {
            this.transaction = buildTransaction(transaction)
            //用message对象创建消息发送对象
            this@apply.message = message
            //发送到朋友圈还是聊天界面
            scene = if (platform == 2) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        // Whatever dispatcher the caller is on, sendReq is always issued on the main thread.
        withContext(Dispatchers.Main) {
            //调用微信的发送消息接口，
            api?.sendReq(req)
        }
    }

    companion object {
        //定义缩略图参数。
        private const val TARGET_SIZE = 150
        /**
         * 1024 * 256 = 262144, passed to compress2Byte together with TARGET_SIZE for both image
         * and link thumbnails.
         */
        private const val THUMB_SIZE = 1024 * 256
    }
}
