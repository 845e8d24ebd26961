/*
 * Holds one callback per response outcome for parse to invoke. Each onX setter replaces the stored
 * callback, so a second call wins.
 */
package com.cyvenor.hebe.core.net

import com.cyvenor.hebe.core.view.toast

class ResultBuilder<T> {
    var success: (T) -> Unit = {}
    var empty: () -> Unit = {}
    /**
     * The default failure handler toasts the message only when it is non-empty; null or "" shows
     * nothing.
     */
    var failed: (code: Int?, msg: String?) -> Unit = { _, msg ->
        msg.takeIf { !it.isNullOrEmpty() }
            ?.run { toast(msg.toString()) }
    }
    var error: (throwable: Throwable) -> Unit = {}
    var complete: () -> Unit = {}

    fun onSuccess(action: (T) -> Unit) {
        success = action
    }

    fun onEmpty(action: () -> Unit) {
        empty = action
    }

    fun onFailed(action: (code: Int?, msg: String?) -> Unit) {
        failed = action
    }

    fun onError(action: (throwable: Throwable) -> Unit) {
        error = action
    }

    fun onComplete(action: () -> Unit) {
        complete = action
    }
}
