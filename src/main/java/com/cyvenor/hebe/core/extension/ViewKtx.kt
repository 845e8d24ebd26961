/*
 * Click throttle whose last accepted time lives in the listener's closure, so each clickLimit call
 * starts fresh. It uses elapsedRealtime, which wall-clock changes cannot shift.
 */
package com.cyvenor.hebe.core.extension

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops a click coming within [interval] ms of the last one it passed on.
 */
fun View.clickLimit(interval: Long = 500, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            block(it)
        }
    }
}
