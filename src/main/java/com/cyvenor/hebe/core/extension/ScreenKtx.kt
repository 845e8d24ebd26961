/*
 * Reads screen orientation and full display size through the application context, toggles
 * keep-screen-on for an Activity window, and walks a Context's wrapper chain to find the Activity
 * behind it. Each size getter queries WindowManager on every call, so the result follows the
 * display's current state. getRealSize reports the whole display, including areas used by system
 * bars.
 */
package com.cyvenor.hebe.core.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager
import androidx.appcompat.widget.TintContextWrapper
import com.cyvenor.hebe.core.base.app

/**
 * 获取屏幕方向（横竖屏判断）
 */
val screenOrientation get() = app.resources.configuration.orientation

/**
 * 当前是否为横屏
 */
fun isLandscape() = screenOrientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * 当前是否为竖屏
 */
val isPortrait get() = screenOrientation == Configuration.ORIENTATION_PORTRAIT

/**
 * 屏幕的宽度
 */
val screenWidth: Int get() {
    // The width is read fresh on every access and is never cached, so it can change after a
    // rotation.
    val wm: WindowManager =
        app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    wm.defaultDisplay.getRealSize(size)
    return size.x
}

/**
 * 屏幕的高度
 */
val screenHeight: Int get() {
    val wm: WindowManager =
        app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    wm.defaultDisplay.getRealSize(size)
    return size.y
}

/**
 * 屏幕宽高
 */
fun getScreenSize(): Point {
    // A new Point is built on every call, so a caller may change it without affecting other
    // callers.
    val wm: WindowManager =
        app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    wm.defaultDisplay.getRealSize(size)
    return size
}

/**
 * 屏幕是否保持常亮
 */
var Activity.isKeepScreenOn: Boolean
    get() = (window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    set(value) {
        // True adds FLAG_KEEP_SCREEN_ON and false clears it. The getter reports whether that bit
        // is set in the window attributes.
        if (value) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else if (!value) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

/**
 * An Activity is returned as is. Any ContextWrapper is unwrapped starting from its baseContext. A
 * null context or a plain non-wrapper Context gives null.
 */
fun getActivityContext(context: Context?): Activity? {
    var activity: Activity? = null
    if (context != null) {
        if (context is Activity) {
            activity = context
        } else if (context is TintContextWrapper) {
            activity = scanForActivity(context.baseContext)
        } else if (context is ContextWrapper) {
            activity = scanForActivity(context.baseContext)
        }
    }
    return activity
}

/**
 * Recurses through baseContext until it reaches an Activity, or a Context that is not a wrapper,
 * in which case it returns null.
 */
fun scanForActivity(context: Context?): Activity? {
    if (context == null) return null
    return when (context) {
        is Activity -> context
        is TintContextWrapper -> scanForActivity(context.baseContext)
        is ContextWrapper -> scanForActivity(context.baseContext)
        else -> null
    }
}
