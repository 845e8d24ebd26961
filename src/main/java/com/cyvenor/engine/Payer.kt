/*
 * Singleton that dispatches a payment to the IPay class registered for a platform. pay() stores
 * the listener and entity. Platform 5 is paid at once in the calling activity; any other platform
 * opens SocialDisposerActivity with "way_key" set to -2, so start() can pay from there with the
 * stored entity. handleIntent() forwards the result and then clears the session state, so a
 * start() without a new pay() reports -102.
 */
package com.cyvenor.engine

import android.app.Activity
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.cyvenor.engine.activity.SocialDisposerActivity
import com.cyvenor.engine.bean.ErrCode
import com.cyvenor.engine.i.IPay
import com.cyvenor.engine.i.IPayEntity
import com.cyvenor.engine.i.ResultListenerBuilder
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments

internal class Payer {
    companion object {
        private val instance by lazy(LazyThreadSafetyMode.NONE) { Payer() }
        fun get() = instance
    }
    private var platform = 4

    private var pay: IPay? = null
    private var payBean: IPayEntity? = null
    private var payerPool: ArrayMap<Int, Class<out IPay>>? = null

    private var listener: ResultListenerBuilder? = null

    internal fun start(act:FragmentActivity){
        // The entity is null before pay() or after recycle(); the caller is told -102 and the host
        // activity closes.
        if (payBean == null) {
            listener?.failed?.invoke(-102, ErrCode.errMap[-102])
            act.finish()
            return
        }
        pay = getPayPlatform(platform)
        pay?.pay(act, payBean!!, listener)
    }
    fun pay(act: FragmentActivity, platform:Int, payBean: IPayEntity, listenerBuilder: ResultListenerBuilder.()->Unit){
        listener = ResultListenerBuilder().apply { listenerBuilder.invoke(this) }
        this.payBean = payBean
        if (5 == platform){
            pay = getPayPlatform(platform)
            pay?.pay(act, payBean, listener)
        } else {
            act.startActivity(Intent(act, SocialDisposerActivity::class.java).apply {
                withArguments("way_key" to -2)
                if (act !is Activity) newTask()
            })
        }

    }
    /**
     * A missing class still returns null, but the listener first receives -99.
     */
    private fun getPayPlatform(platform:Int):IPay?{
        return getPlatform(platform).apply {
            if (this == null)  listener?.failed?.invoke(-99,ErrCode.errMap[-99])
        }
    }
    fun register(map:ArrayMap<Int,Class<out IPay>>){
        payerPool = map
    }
    /**
     * runCatching turns reflection errors, such as a class with no accessible no-arg constructor,
     * into null.
     */
    private fun getPlatform(platform: Int): IPay? = runCatching { payerPool?.get(platform)?.newInstance() }.getOrNull()

    internal fun handleIntent(requestCode: Int, resultCode: Int, data: Intent?){
        if (data != null){
            pay?.handleIntent(requestCode, resultCode, data)
        }
        // Runs even when data is null, so every result ends the session.
        recycle()
    }
    private fun recycle(){
        listener = null
        payBean = null
        pay = null
    }
}
