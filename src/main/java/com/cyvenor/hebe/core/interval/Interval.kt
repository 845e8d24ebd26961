/*
 * Ticks on the main thread through one Handler runnable that reposts itself each period while
 * running. A tick calls each subscriber whose owner is absent or at least resumed with the current
 * count, then increments it. onlyResumed only stores a pending owner, which the next subscribe
 * takes and clears, so the two calls must be made back to back.
 */
package com.cyvenor.hebe.core.interval

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * Main-thread ticker: from [start], subscribers get the tick count 0, 1, 2 … every [period].
 */
class Interval(private val period: Long, private val unit: TimeUnit) {

    private class Subscriber(val owner: LifecycleOwner?, val block: (Long) -> Unit)

    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Subscriber>()
    private var resumedOwner: LifecycleOwner? = null
    private var count = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            // Iterates a copy so that a subscriber removed by its owner's destroy event cannot
            // disturb the loop.
            subscribers.toList().forEach {
                if (it.owner == null || it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) it.block(count)
            }
            // The count rises even when nobody was called, so an owner paused through ticks 4 to 6
            // sees 3 and then 7.
            count++
            if (running) handler.postDelayed(this, unit.toMillis(period))
        }
    }

    /**
     * The next [subscribe] is called only while [owner] is resumed and is dropped when it is destroyed.
     */
    fun onlyResumed(owner: LifecycleOwner): Interval = apply { resumedOwner = owner }

    fun subscribe(block: (Long) -> Unit): Interval = apply {
        val subscriber = Subscriber(resumedOwner, block)
        resumedOwner = null
        subscribers += subscriber
        subscriber.owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscribers -= subscriber
        })
    }

    /**
     * Starts ticking, or resumes after [stop] keeping the count.
     */
    fun start(): Interval = apply {
        if (running) return@apply
        running = true
        // Posted without delay, so tick 0 arrives at once; the running check before it keeps a
        // second start from posting twice.
        handler.post(tick)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    /**
     * Stops and forgets the count and the subscribers.
     */
    fun cancel() {
        stop()
        count = 0
        subscribers.clear()
    }
}
