/*
 * Base for a gesture-driven player control panel: subclasses implement one hook per status, the
 * statusConfig setter dispatches to them, and showUI and hideUI toggle views.
 */
package org.cyvenor.player.controlpanel

import android.content.Context
import android.util.AttributeSet
import android.view.View

abstract class AbsControlPanel @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : GestureView(ctx, attrs, defStyleAttr) {
    //00:处在播放中取消了快进、播放的状态 01:长按三倍速状态 02快进(双击、移动left right) 03:点击遥控器菜单键或者手动点击的时候
    companion object {
        const val STATUS_DEFAULT = 0
        const val STATUS_SPEED_UP = 1
        const val STATUS_SEEK = 2
        const val STATUS_CONTROL = 3
    }

    /**
     * Starts at 3 without running onControlStatus, because initializers bypass the setter; values
     * outside 0..3 are stored without calling any hook.
     */
    protected var statusConfig: Int = 3
        set(value) {
            // The hook runs before the field changes, so it still reads the previous value.
            when (value) {
                0 -> onPlayingStatus()
                1 -> onSpeedUpStatus()
                2 -> onSeekStatus()
                3 -> onControlStatus()
            }
            field = value
        }

    protected var status = 3
    abstract fun onPlayingStatus()
    abstract fun onSpeedUpStatus()
    abstract fun onSeekStatus()
    abstract fun onControlStatus()

    fun showUI(vararg views: View?) {
        views.forEach { view ->
            view?.visibility = View.VISIBLE
        }
    }

    /**
     * INVISIBLE keeps each view's layout space; null entries are skipped.
     */
    fun hideUI(vararg views: View?) {
        views.forEach { view ->
            view?.visibility = View.INVISIBLE
        }
    }
}
