/*
 * Turns touch moves on a player surface into seek, volume or brightness gestures, and leaves the
 * feedback display to subclasses. A down event clears the mode flags and records the start point.
 * The first move past the 80 px threshold picks one mode, which stays fixed until the next down,
 * and later moves are applied through it. Up or cancel only dismisses the dialogs. init needs to
 * run before touches arrive so the screen sizes and audio manager are set.
 */
package org.cyvenor.player.controlpanel

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.cyvenor.hebe.core.extension.getActivityContext
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.isLandscape
import kotlin.math.abs

abstract class GestureView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /**
     * These are captured once in init and stay 0 until it runs, and the ratios below divide by
     * them.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Set by subclasses; while it is true, move events return early, so no mode starts or updates.
     */
    protected var isLongPress = false

    /**
     * 记录当前屏幕亮度。
     */
    private var brightnessData = -1f

    /**
     * 触摸滑动状态。
     */
    private var brightness = false
    private var changeVolume = false
    private var changePosition = false

    private var downX = 0f
    private var downY = 0f
    private var audioManager: AudioManager? = null

    private var mGestureDownVolume = 0
    protected var isSeeking = false

    /**
     * 是否在滑动过程中有展示虚拟按键。
     */
    private var mShowVKey = false

    /**
     * 手势判断阈值。
     */
    private var threshold = 80
    /**
     * Margin from the right and bottom screen edges; a down point closer than this to the relevant
     * edge does not start seek, volume or brightness.
     */
    private var seekEndOffset = getDp(50)

    /**
     * 是否首次触发。
     */
    private var firstTouch = false

    protected open fun init() {
        screenWidth = context.resources.displayMetrics.widthPixels
        screenHeight = context.resources.displayMetrics.heightPixels
        audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    }

    /**
     * Always returns false, so the event is never reported as consumed.
     */
    protected fun onTouchEvent(view: View, event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDown(x, y)
            MotionEvent.ACTION_MOVE -> {
                val offsetX = x - downX
                val offsetY = y - downY
                val deltaX = abs(offsetX)
                val deltaY = abs(offsetY)
                if (isLongPress) {
                    return false
                }
                // A mode is chosen only while none is active, so once a gesture is classified,
                // later moves only update it.
                if (!changeVolume && !brightness && !changePosition) {
                    touchMoveFullLogic(deltaX, deltaY)
                }
                touchSurfaceMove(offsetX, offsetY, y)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchSurfaceUp()
        }
        return false
    }

    /**
     * 触摸操作按下处理。
     *
     * @param x 触屏点X坐标
     * @param y 触屏点Y坐标
     */
    private fun touchDown(x: Float, y: Float) {
        changeVolume = false
        brightness = false
        changePosition = false
        downX = x
        downY = y
        firstTouch = true
    }


    /**
     * 滑动切换与手势处理
     */
    private fun touchMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        val widthOrHeight = if (isLandscape()) screenHeight else screenWidth

        if (absDeltaX > threshold || absDeltaY > threshold) {
            // Horizontal wins when both axes pass: dx 90 with dy 120 picks the seek branch, since
            // absDeltaX >= 80 is tested first.
            if (absDeltaX >= threshold) {
                //横向滑动-进度调节
                if (abs(screenWidth - downX) > seekEndOffset) {
                    changePosition = true
                } else {
                    mShowVKey = true
                }
            } else {
                /**音量-亮度调节*/
                val tempF = abs(screenHeight - downY)
                val vbValid = tempF > seekEndOffset
                // Brightness can be picked only on the first classification after a down; if no
                // mode is set, the volume check runs again on later moves.
                if (firstTouch) {
                    brightness = downX < widthOrHeight * 0.5f && vbValid
                    firstTouch = false
                }
                if (!brightness) {
                    changeVolume = vbValid
                    // The starting volume is sampled when volume mode is chosen, and later changes
                    // are offsets from it.
                    mGestureDownVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
                }
                mShowVKey = !vbValid
            }
        }
    }

    /**
     * 处理手势
     */
    protected open fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
        val curDeltaX = deltaX
        var curDeltaY = deltaY
        val widthOrHeight = if (isLandscape()) screenHeight else screenWidth
        val width = if (isLandscape()) screenWidth else screenHeight
        if (changePosition) {
            isSeeking = true
            // The fraction is the horizontal offset from the down point over screenHeight in
            // landscape or screenWidth otherwise, and it is negative for a leftward swipe.
            handleSeekInternal(curDeltaX / widthOrHeight)

            //阻止手势滑动触发系统滚动事件, 用于解决左右滚动与滑动手势冲突
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (changeVolume) {
            // Screen Y grows downward, so the sign is flipped to make an upward swipe raise the
            // volume.
            curDeltaY = -curDeltaY
            val max = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
            // A swipe of one third of the span covers the whole range: with max 15, width 1920 and
            // a 128 px upward swipe, deltaV = 15*128*3/1920 = 3 steps.
            val deltaV = (max * curDeltaY * 3 / width).toInt()
            (audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0))

            //dialog中显示百分比
            val volumePercent = (mGestureDownVolume * 100 / max + curDeltaY * 3 * 100 / width).toInt()
            // The percent is the start volume plus the swipe share: a start of 6 of 15 gives 40,
            // plus 128*300/1920 = 20, so 60 is shown.
            showVolumeDialog(volumePercent)

            //阻止手势滑动触发系统滚动事件, 用于解决左右滚动与滑动手势冲突
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (brightness) {
            // Brightness moves in steps. It changes only after the finger has moved more than the
            // threshold from downY, which is then reset to the current y so the next step starts
            // there.
            if (abs(curDeltaY) > threshold) {
                onBrightnessSlide(-curDeltaY / width)
                downY = y
            }
        }
    }

    protected open fun onBrightnessSlide(percent: Float) {
        val activity = getActivityContext(context) ?: return
        val window = activity.window

        // A non-positive window value, such as the negative default that follows the system
        // setting, is treated as 0.5 so the slide has a base. Values just above zero are raised to
        // 0.01.
        brightnessData = window.attributes.screenBrightness
        if (brightnessData <= 0.00f) {
            brightnessData = 0.50f
        } else if (brightnessData < 0.01f) {
            brightnessData = 0.01f
        }
        val lp = window.attributes
        // The result is clamped to 0.01..1.0; for example, base 0.5 with percent 0.2 gives 0.7,
        // which is shown as 70.
        lp.screenBrightness = brightnessData + percent
        if (lp.screenBrightness > 1.0f) {
            lp.screenBrightness = 1.0f
        } else if (lp.screenBrightness < 0.01f) {
            lp.screenBrightness = 0.01f
        }

        //dialog中显示百分比
        val brightnessPercent = (lp.screenBrightness * 100).toInt()

        showBrightnessDialog(brightnessPercent)
        // Assigning the attributes back applies the new brightness to the window.
        window.attributes = lp
    }

    /**
     * 手势结束（抬起或取消）
     */
    protected open fun touchSurfaceUp() {
        dismissVolumeDialog()
        dismissBrightnessDialog()
    }

    protected abstract fun handleSeekInternal(percent: Float)

    protected abstract fun shouldHandleVolumeAndBrightness(): Boolean

    protected abstract fun showBrightnessDialog(percent: Int)

    protected abstract fun showVolumeDialog(percent: Int)

    protected abstract fun dismissVolumeDialog()

    protected abstract fun dismissBrightnessDialog()
}
