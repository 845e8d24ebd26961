/*
 * Keeps one pending share request in a process-wide singleton: the content fields, the target
 * platform, the share type and a result listener built by the caller. It then launches
 * SocialDisposerActivity with "way_key" -1 so that the share runs inside a FragmentActivity. That
 * activity calls start, which builds the platform's IShare by reflection from the registered pool,
 * reports failures through the listener, and dispatches to the text, image or link method. Results
 * return through handleIntent. recycle resets every field after a failure or a delivered result.
 * register must run first, or every share fails with code -99.
 */
package com.cyvenor.engine

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.cyvenor.engine.activity.SocialDisposerActivity
import com.cyvenor.engine.bean.ErrCode
import com.cyvenor.engine.i.IShare
import com.cyvenor.engine.i.ResultListenerBuilder
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.startActivity

/**
 * 分享操作接口代理类
 */
class Sharer {
    // 持有真实分享处理的接口代理
    private var share: IShare? = null
    // 分享回调监听事件
    private var listener: ResultListenerBuilder? = null
    // 持有各个分享平台接口实现，key为平台类型，value为接口实现类
    private var sharerPool: ArrayMap<Int, Class<out IShare>>? = null

    /**
     * These fields hold only one request at a time, so a second share call made before start runs
     * overwrites the first.
     */
    private var title = ""
    private var summary = ""
    private var link = ""
    private var byte = ""
    private var path = ""
    private var url = ""
    private var res = -1
    private var text = ""
    /**
     * Defaults are platform 1 and type 100 (text), which recycle restores.
     */
    private var platform: Int = 1
    private var shareType = 100

    companion object {
        /**
         * LazyThreadSafetyMode.NONE does no locking, so the first get must not race across
         * threads.
         */
        private val instance by lazy(LazyThreadSafetyMode.NONE){Sharer()}
        fun get(): Sharer{
            return instance
        }
    }

    /**
     * Replaces the whole pool; each class needs a public constructor taking FragmentActivity, as
     * getPlatform requires.
     */
    fun register(map: ArrayMap<Int, Class<out IShare>>){
        this.sharerPool = map
    }


    internal fun start(act: FragmentActivity) {
        share = getSharePlatform(platform, act)
        // A null listener means no share call filled one in, so the activity closes without any
        // callback.
        if(share == null || listener == null){
            recycle()
            act.finish()
            return
        }

        // When the platform is unavailable, platforms 1 and 2 report -100 and any other reports
        // -101; for example, platform 3 gives -101.
        if (!share!!.isAvailable()) {
            when {
                platform != 1 && platform != 2 -> listener?.failed?.invoke(-101, ErrCode.errMap[-101])
                else -> listener?.failed?.invoke(-100, ErrCode.errMap[-100])
            }
            recycle()
            act.finish()
            return
        }
        // An unknown shareType returns with no callback and no recycle.
        when (shareType) {
            100 -> share?.shareText(platform, text, listener)
            101 -> share?.shareImage(platform, res, url, path, byte, listener)
            103 -> share?.shareLink(platform, link, res, title, summary, text, listener)
            else -> return
        }
    }


    private fun getSharePlatform(platform: Int, act: FragmentActivity): IShare?{
        var share:IShare? = null

        share = getPlatform(platform, act)

        if(share == null){
            listener?.failed?.invoke(-99, ErrCode.errMap[-99])
        }

        return share
    }


    /**
     * Null data skips the platform callback, but the request and listener are still cleared.
     */
    internal fun handleIntent(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            share?.handleIntent(requestCode, resultCode, data)
        }
        recycle()
    }


    /**
     * 选择要使用的分享平台进行分享
     */
    fun shareText(ctx: Context,
                  @PlatformType.Type platform: Int,
                  text: String,
                  listenerBuilder: ResultListenerBuilder.()->Unit) {
        // A fresh builder replaces any earlier listener, and the lambda fills in its callbacks
        // before the activity starts.
        listener = ResultListenerBuilder()
        listenerBuilder.invoke(listener!!)
        this.platform = platform
        shareType = 100
        this.text = text
        // newTask is applied only when ctx is not an Activity.
        ctx.startActivity<SocialDisposerActivity>("way_key" to -1){ if(ctx !is Activity) newTask() }
    }


    /**
     * 选择要使用的分享平台进行分享
     */
    fun shareImage(ctx: Context,
                   @PlatformType.Type platform: Int,
                   res: Int = -1,
                   url: String = "",
                   path: String = "",
                   byte: String = "",
                   listenerBuilder: ResultListenerBuilder.()->Unit) {
        listener = ResultListenerBuilder()
        listenerBuilder.invoke(listener!!)
        this.platform = platform
        // Image fields default to res -1 and empty strings, the same values recycle resets to.
        shareType = 101
        this.res = res
        this.url = url
        this.path = path
        this.byte = byte
        ctx.startActivity<SocialDisposerActivity>("way_key" to -1){ if(ctx !is Activity) newTask() }
    }

    /**
     * 选择要使用的分享平台进行分享
     */
    fun shareLink(ctx: Context,
                   @PlatformType.Type platform: Int,
                   link: String,
                   res: Int,
                   title:String,
                   summary:String,
                   text: String = "",
                   listenerBuilder: ResultListenerBuilder.()->Unit) {
        listener = ResultListenerBuilder()
        listenerBuilder.invoke(listener!!)
        this.platform = platform
        shareType = 103
        this.link = link
        this.text = text
        this.res = res
        this.title = title
        this.summary = summary
        ctx.startActivity<SocialDisposerActivity>("way_key" to -1){ if(ctx !is Activity) newTask() }
    }


    /**
     * share.recycle releases the platform object, but share itself stays set until the next start
     * replaces it.
     */
    private fun recycle() {
        title = ""
        summary = ""
        link = ""
        byte = ""
        path = ""
        url = ""
        res = -1
        text = ""
        platform = 1
        shareType = 100
        share?.recycle()
        listener = null
    }
    
    
    private fun getPlatform(platform: Int, act: FragmentActivity): IShare?{
        return try {
            // Any failure here, such as no entry, no matching constructor or a throwing
            // constructor, yields null, which getSharePlatform reports as -99.
            sharerPool?.get(platform)?.getConstructor(FragmentActivity::class.java)?.newInstance(act)
        }catch (e:Throwable){
            null
        }

    }
}
