/*
 * App-wide event bus over one shared flow with no replay. sendEvent and sendTag emit through
 * tryEmit. receiveTag collects in a ChannelScope built from the owner and ON_DESTROY, keeping only
 * ChannelTag events whose tag is one of those listed.
 */
package com.cyvenor.hebe.core.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * With no collector, an emitted event is simply dropped. tryEmit returns false instead of waiting
 * once a collector falls behind by the whole 64-slot buffer.
 */
private val events = MutableSharedFlow<ChannelEvent<Any>>(extraBufferCapacity = 64)

/**
 * The app-wide event channel; each event reaches the collectors present when it is sent.
 */
val channelFlow: SharedFlow<ChannelEvent<Any>> = events

/**
 * Sends [event] with an optional [tag] to every current collector.
 */
fun sendEvent(event: Any, tag: String? = null) {
    events.tryEmit(ChannelEvent(event, tag))
}

/**
 * Sends a bare [tag], received by [receiveTag].
 */
fun sendTag(tag: String) = sendEvent(ChannelTag, tag)

/**
 * Runs [block] for each [sendTag] of one of [tags] until the owner is destroyed.
 */
fun LifecycleOwner.receiveTag(vararg tags: String, block: (tag: String) -> Unit): Job =
    ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
        channelFlow.collect {
            val tag = it.tag
            if (it.event === ChannelTag && tag != null && tag in tags) block(tag)
        }
    }
