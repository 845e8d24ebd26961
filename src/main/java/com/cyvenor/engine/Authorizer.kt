/*
 * Singleton that starts platform authorization in two steps. auth() stores the platform, entity
 * and listener, then opens SocialDisposerActivity with "way_key" set to -3. start() later builds
 * the IAuthorize class registered for the stored platform and hands it that state, so register()
 * and auth() must run before start(). handleIntent() forwards activity results to the instance
 * that start() created.
 */
package com.cyvenor.engine

import android.app.Activity
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.cyvenor.engine.activity.SocialDisposerActivity
import com.cyvenor.engine.i.IAuthEntity
import com.cyvenor.engine.i.IAuthorize
import com.cyvenor.engine.i.ResultListenerBuilder
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments

internal class Authorizer {
    companion object {
        private val instance by lazy(LazyThreadSafetyMode.NONE) { Authorizer() }
        fun get() = instance
    }
    private var platform = 1

    private var authorizePool: ArrayMap<Int, Class<out IAuthorize>>? = null
    private var auth: IAuthorize? = null
    private var authBean: IAuthEntity? = null
    private var listener: ResultListenerBuilder? = null
    fun register(map:ArrayMap<Int, Class<out IAuthorize>>){
        authorizePool = map
    }
    private fun getPlatform(platform:Int, act:Activity):IAuthorize?{
        val auth = authorizePool?.get(platform)
        // Reflective no-arg construction makes a fresh instance on every start(), and construction
        // errors are not caught here.
        return auth?.newInstance()
    }

    internal fun start(act:FragmentActivity){
        auth = getPlatform(platform, act)
        // If no class is registered for the platform, auth is null and the listener gets no
        // callback at all.
        auth?.auth(act, authBean, listener)
    }
    fun auth(act: FragmentActivity, platform:Int, authBean:IAuthEntity?, listenerBuilder:ResultListenerBuilder.()->Unit){
        this.platform = platform
        this.authBean = authBean
        listener = ResultListenerBuilder().also { listenerBuilder.invoke(it) }
        act.startActivity(Intent(act, SocialDisposerActivity::class.java).apply {
            withArguments("way_key" to -3)
            if (act !is Activity) newTask()
        })
    }
    internal fun handleIntent(requestCode: Int, resultCode: Int, data: Intent?){
        data?.apply {
            auth?.handleIntent(requestCode, resultCode, this)
        }
    }
}
