/*
 * Shares text, images and web links to Weibo through the Weibo Open SDK behind the IShare
 * interface. Construction registers the app with the SDK. Each share call stores its listener,
 * builds a WeiboMultiMessage and hands it to IWBAPI.shareMessage on the main thread. The result
 * comes back later through handleIntent, which routes the SDK callback to whichever listener was
 * stored last. After recycle clears the API handle, every share call does nothing.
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
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.File
import java.util.UUID

/**
 * Delegating CoroutineScope to MainScope makes a bare launch start on the main dispatcher, so
 * shareLink begins there and switches to IO for its work.
 */
class WbShare(val act: FragmentActivity) : IShare, CoroutineScope by MainScope() {
    /**
     * Each share call overwrites this, so if two shares overlap, only the most recent caller
     * receives the result.
     */
    var listener: ResultListenerBuilder? = null
    var api: IWBAPI? = null

    /**
     * ONLY_CLIENT is passed unchanged to every shareMessage call; the two size limits are passed
     * to every ImageDecoder.compress2Byte call.
     */
    companion object {
        // 是否强制使用客户端进行分享，true为使用，false为不使用
        private const val ONLY_CLIENT = false
        //初始化目标最大值（1024）
        private const val TARGET_SIZE = 1024
        //压缩图片目标大小（TARGET_LENGTH = 2M）
        private const val TARGET_LENGTH = 2 * 1024 * 1024
    }

    /**
     * Registration runs once per instance; its init callbacks reach only a listener that has
     * already been set when they fire.
     */
    init {
        api = WBAPIFactory.createWBAPI(app).apply {
            registerApp(
                app,
                AuthInfo(
                    app, "", "",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
                ),
                object : SdkListener {
                    override fun onInitSuccess() {
                    }

                    override fun onInitFailure(ex: Exception?) {
                        ex?.printStackTrace()
                        // Init failure is reported through the same failed callback that share
                        // results use.
                        listener?.failed?.invoke(-101, ErrCode.errMap[-100])
                    }
                })
        }
    }

    /**
     * Nothing here leaves the caller's thread, so this must be called from wherever shareMessage
     * is allowed to run.
     */
    override fun shareText(platform: Int, text: String, listener: ResultListenerBuilder?) {
        this.listener = listener
        api?.shareMessage(act, TextObject().let {
            it.text = text
            WeiboMultiMessage().let { multiMessage ->
                multiMessage.textObject = it
                multiMessage
            }
        }, ONLY_CLIENT)
    }

    override fun shareImage(platform: Int, res: Int, url: String, path: String, byte: String, listener: ResultListenerBuilder?) {
        this.listener = listener
        launch(Dispatchers.IO) {
            // The first matching branch wins and later sources are never tried. For example, a
            // non-empty path to a missing file yields null even when res is also valid, so the
            // share fails with -103.
            val msg = when {
                url.toHttpUrlOrNull() != null -> {
                    app.load4BitmapSync(url)?.let { getImageMsg(it) }
                }
                path.isNotEmpty() -> {
                    if (File(path).exists()) {
                        getImageMsg(path)
                    } else null
                }
                res > -1 -> {
                    BitmapFactory.decodeResource(app.resources, res)?.let { getImageMsg(it) }
                }
                ImageDecoder.isPngOrJpgBase64(byte) -> {
                    ImageDecoder.base64ToBitmap(byte)?.let { getImageMsg(it) }
                }
                else -> {
                    null
                }
            }
            // Every source that yields no bitmap or file ends here, including an unparseable URL
            // with every other source empty.
            if (msg == null) {
                withContext(Dispatchers.Main) { this@WbShare.listener?.failed?.invoke(-103, ErrCode.errMap[-103]) }
                return@launch
            }
            // The message is built on IO but shareMessage is called on Main.
            withContext(Dispatchers.Main) { api?.shareMessage(act, msg, ONLY_CLIENT) }
        }
    }

    override fun shareLink(
        platform: Int,
        link: String,
        res: Int,
        title: String,
        summary: String,
        text: String,
        listener: ResultListenerBuilder?
    ) {
        this.listener = listener
        launch {
            // 图片与文本为必填的参数，不能为空
            withContext(Dispatchers.IO) {
                val message = WeiboMultiMessage().also {
                    // 初始化WebpageObject，
                    // 填充数据
                    it.mediaObject = WebpageObject().also { webpage ->
                        // 用唯一标示区分消息的业务类型
                        webpage.identify = UUID.randomUUID().toString()
                        // 设置基础数据
                        webpage.title = title
                        webpage.description = summary
                        // The thumbnail is decoded from the res drawable id and compressed with
                        // the same limits as shared images.
                        webpage.thumbData = ImageDecoder.compress2Byte(
                            BitmapFactory.decodeResource(app.resources, res),
                            TARGET_SIZE,
                            TARGET_LENGTH
                        )
                        webpage.actionUrl = link
                        webpage.defaultText = text
                    }
                }
                withContext(Dispatchers.Main) { api?.shareMessage(act, message, ONLY_CLIENT) }
            }
        }
    }

    /**
     * Because later calls use api with safe calls, shares after this silently do nothing.
     */
    override fun recycle() {
        listener = null
        api = null
    }

    /**
     * Only data is passed to the SDK; requestCode and resultCode are not read. Completion, error
     * and cancel map onto the listener's success, failed and cancel callbacks.
     */
    override fun handleIntent(requestCode: Int, resultCode: Int, data: Intent) {
        api?.doResultIntent(data, object : WbShareCallback {

            override fun onComplete() {
                listener?.success?.invoke(null)
            }

            override fun onError(error: UiError) {
                listener?.failed?.invoke(error.errorCode, error.errorMessage)
            }

            override fun onCancel() {
                listener?.cancel?.invoke()
            }
        })
    }

    /**
     * The SDK gets both a path produced by ImageDecoder.decode and compressed bytes of the same
     * bitmap.
     */
    private fun getImageMsg(bitmap: Bitmap): WeiboMultiMessage {
        return WeiboMultiMessage().also {
            it.imageObject = ImageObject().let { image ->
                image.imagePath = ImageDecoder.decode(bitmap)
                image.imageData = ImageDecoder.compress2Byte(bitmap, TARGET_SIZE, TARGET_LENGTH)
                image
            }
        }
    }

    /**
     * The caller's file path is passed through as given, and the bytes are compressed from that
     * file.
     */
    private fun getImageMsg(path: String): WeiboMultiMessage {
        return WeiboMultiMessage().also {
            it.imageObject = ImageObject().let { image ->
                image.imagePath = path
                image.imageData = ImageDecoder.compress2Byte(path, TARGET_SIZE, TARGET_LENGTH)
                image
            }
        }
    }

    /**
     * Always reports true, whether or not the Weibo client is installed.
     */
    override fun isAvailable() = true
}
