/*
 * Shows short or long toasts from a string resource or from text, using the application context
 * inside runMain. Null text shows nothing.
 */
@file:JvmName("ToastKt")

package com.cyvenor.hebe.core.view

import android.widget.Toast
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.runMain
import com.cyvenor.hebe.core.extension.stringOf

fun toast(msg: Int) {
    showToast(stringOf(msg), Toast.LENGTH_SHORT)
}

fun toast(msg: CharSequence?) {
    showToast(msg, Toast.LENGTH_SHORT)
}

fun longToast(msg: Int) {
    showToast(stringOf(msg), Toast.LENGTH_LONG)
}

fun longToast(msg: CharSequence?) {
    showToast(msg, Toast.LENGTH_LONG)
}

private fun showToast(msg: CharSequence?, duration: Int) {
    if (null == msg) return
    runMain {
        Toast.makeText(app, msg, duration).show()
    }
}

/**
 * The JvmName gives Java callers a distinct name, because this extension and toast(CharSequence?)
 * would otherwise compile to the same static signature.
 */
@JvmName("toastText")
fun CharSequence?.toast() = toast(this)
