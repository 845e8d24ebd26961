/*
 * Moves work off or onto the main thread depending on the calling thread, found by comparing the
 * current Looper with the main Looper.
 */
package com.cyvenor.hebe.core.extension

import android.os.Handler
import android.os.Looper

// 判断是否是主线程
fun isOnMainThread() = Looper.myLooper() == Looper.getMainLooper()

/**
 * On the main thread, a new Thread is started for each call. On any other thread, the callback
 * runs inline on the caller.
 */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (isOnMainThread()) {
        Thread {
            callback()
        }.start()
    } else {
        callback()
    }
}

fun runMain(delayMillis:Long = 0L, block: () -> Unit) {
    val isMain = isOnMainThread()
    // The block runs inline only on the main thread with zero delay. Otherwise it is posted, so
    // even a zero delay from a background thread runs later.
    if(isMain && 0L == delayMillis)
        block()
    else
        Handler(Looper.getMainLooper()).postDelayed({block()}, delayMillis)
}
