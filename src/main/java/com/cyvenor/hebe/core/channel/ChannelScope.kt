/*
 * Provides a coroutine scope for channel subscribers that can be tied to a LifecycleOwner; with
 * the no-argument constructor, cancelling the scope is left to the caller.
 */
package com.cyvenor.hebe.core.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * 订阅观察协程域
 *  1、根据生命周期自动取消订阅
 *  2、Job统一管理订阅者的生命周期
 */
open class ChannelScope() : CoroutineScope {

    /**
     * Main.immediate runs work at once when already on the main thread, and SupervisorJob stops
     * one failing subscriber from cancelling the others.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate + SupervisorJob()

    /**
     * [lifecycleOwner] 被管理生命周期的源
     * [lifeEvent] 取消订阅的触发事件
     */
    constructor(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) : this() {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver{
                _, event -> if (lifeEvent == event) cancel()
        })
    }

}
