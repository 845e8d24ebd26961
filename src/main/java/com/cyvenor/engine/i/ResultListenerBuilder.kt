/*
 * Collects three optional callbacks that the pay, auth and share methods take as their listener:
 * success with an Intent, failure with a code and message, and cancel.
 */
package com.cyvenor.engine.i

import android.content.Intent

/**
 * @describe : 操作结果的回调
 */
typealias Action = (Intent?) -> Unit
typealias FailedAction = (Int, String?) -> Unit
typealias CancelAction = () -> Unit

class ResultListenerBuilder {
    var success: Action? = null
    var cancel: CancelAction? = null
    /**
     * Each stays null until its setter runs, and a later call replaces the earlier action.
     */
    var failed: FailedAction? = null

    /**
     * 支付成功后的回调
     */
    fun onSuccess(action: Action) {
        success = action
    }

    /**
     * 支付取消后的回调
     */
    fun onCancel(action: CancelAction) {
        cancel = action
    }

    /**
     * 支付失败后的回调
     */
    fun onFailed(action: FailedAction) {
        failed = action
    }
}
