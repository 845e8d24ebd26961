/*
 * Drives a video player's overlay. Touches on the root view go to the base class's touch handler
 * and to a gesture detector. A single tap toggles the controls, a long press plays at triple speed
 * until the finger lifts, and drags on a widened strip around the seek bar are forwarded to the
 * SeekBar. Status callbacks switch between a thin progress bar, the full control layer and a
 * seek-only info row, and record the new status. A main-looper handler exists only while the view
 * is attached and hides the controls after a delay. Progress comes in through onProgressUpdate,
 * and seeks go out to target and the registered listener.
 */
package org.cyvenor.player.controlpanel

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar

import androidx.core.view.GestureDetectorCompat

import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.player.R
import com.cyvenor.player.databinding.LayoutVideoControlPanelBinding

import org.cyvenor.player.VideoViewWrapper
import org.cyvenor.player.i.ControlPanelListenerBuilder
import org.cyvenor.player.utils.AnimExt
import org.cyvenor.player.utils.Tools

class ControlPanel @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbsControlPanel(ctx, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    /**
     * Last playback position and length passed to onProgressUpdate, in the same units as the seek
     * bars' progress and max, which also go to seekTo; handleSeekInternal computes its preview
     * from these.
     */
    private var current = 0
    private var duration = 0

    /**
     * Created when first shown and set back to null on dismiss, so every show after a dismiss
     * builds a new dialog.
     */
    private var volumeDialog: MediaDialog? = null
    private var brightnessDialog: MediaDialog? = null

    private var seekbarDragging = false


    private val binding: LayoutVideoControlPanelBinding by binding(LayoutVideoControlPanelBinding::inflate)

    private val gestureDetector by lazy(LazyThreadSafetyMode.NONE) {
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            private var lastClickTime = 0L

            // Returning true on down lets the detector go on to report taps and long presses for
            // this gesture; the flag is reset so a stale long press from an earlier gesture does
            // not reach touchSurfaceUp.
            override fun onDown(e: MotionEvent): Boolean {
                isLongPress = false
                return true
            }

            /**
             * 300 毫秒内的重复单击不处理，防止重复回调。
             */
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Taps less than 300 ms after the last accepted tap are consumed but ignored; only
                // DEFAULT and CONTROL toggle, so a tap during seek or speed-up changes nothing.
                val current = System.currentTimeMillis()
                if (current - lastClickTime < 300) {
                    return true
                }
                lastClickTime = current

                if (statusConfig == STATUS_DEFAULT) {
                    statusConfig = STATUS_CONTROL
                } else if (STATUS_CONTROL == statusConfig) {
                    statusConfig = STATUS_DEFAULT
                }
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // Speed-up is offered only while playing; disallowing intercept keeps a scrolling
                // parent from taking the gesture while the finger is held.
                if (!isPlaying) return
                isLongPress = true
                parent.requestDisallowInterceptTouchEvent(true)
                statusConfig = STATUS_SPEED_UP
                target?.setSpeed(3.0f)
                controlPanelListener?.speedUp?.invoke(true)
            }
        })
    }

    var target: VideoViewWrapper? = null

    private var controlPanelListener: ControlPanelListenerBuilder? = null

    var isPlaying = false
        set(value) {
            // Starting playback arms the 7000 ms auto-hide; pausing cancels it so the controls
            // stay up while paused.
            if (!value) removeMessage(MESSAGE_CONTROL) else sendMessage(MESSAGE_CONTROL, DEFAULT_AUTO_CLOSE_TIME)
            field = value
        }

    var showCover = false

    private var handler: Handler? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Built before statusConfig is set below, so messages sent while entering the control
        // status are not dropped by the null handler.
        handler = Handler(Looper.getMainLooper()) {
            if (MESSAGE_CONTROL == it.what) {
                statusConfig = STATUS_DEFAULT
            }
            true
        }
        statusConfig = STATUS_CONTROL
        if (showCover) binding.ivCover.toggleCover(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears every pending message; with handler null, sendMessage and removeMessage do
        // nothing until the view is attached again.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        if (showCover) binding.ivCover.toggleCover(0)
    }

    override fun shouldHandleVolumeAndBrightness(): Boolean {
        return true
    }

    override fun init() {
        super.init()
        binding.rootView.setOnTouchListener(this)
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.ivStart.clickLimit {
            if (target?.isPlaying == true) {
                target?.pause()
                isPlaying = false
            } else {
                target?.start()
                isPlaying = true
            }
        }
        binding.flSeekBar.setOnTouchListener { _, event ->
            // 对 SeekBar 的可触发区域加以扩充。
            // 通过区域数值判断，决定是否分发 SeekBar 触摸事件。
            val rect = Rect()
            binding.seekBar.getHitRect(rect)
            // Accepts touches up to 200 px above or below the seek bar's hit rect but only within
            // its horizontal span. The copy shifts x to be relative to the bar and clamps it to
            // the bar's width, and pins y to the rect's vertical middle. With left 40 and width
            // 600, a touch at x 700 becomes 600.
            if (event.y >= rect.top - 200 && event.y <= rect.bottom + 200 && event.x >= rect.left && event.x <= rect.right) {
                return@setOnTouchListener binding.seekBar.onTouchEvent(
                    MotionEvent.obtain(event.downTime,
                        event.eventTime,
                        event.action,
                        (event.x - rect.left).coerceIn(0f, rect.width().toFloat()),
                        (rect.top + rect.height() / 2).toFloat(),
                        event.metaState))
            }
            return@setOnTouchListener false
        }

        binding.ivFull.clickLimit {
            controlPanelListener?.fullscreen?.invoke()
        }
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        // Ending a long press returns to normal speed and tells the listener; ending a swipe seek
        // commits the seek bar's previewed progress through stopTrackingTouchEvent.
        if (isLongPress) {
            controlPanelListener?.speedUp?.invoke(false)
            target?.setSpeed(1f)
            isLongPress = false
            statusConfig = STATUS_DEFAULT
        }
        if (isSeeking) {
            stopTrackingTouchEvent(binding.seekBar)
            isSeeking = false
            statusConfig = STATUS_DEFAULT
        }
    }

    override fun showVolumeDialog(percent: Int) {
        if (volumeDialog == null) volumeDialog = mediaDialog(0)
        volumeDialog?.show()
        volumeDialog?.progress = percent
    }

    override fun showBrightnessDialog(percent: Int) {
        if (brightnessDialog == null) brightnessDialog = mediaDialog(1)
        brightnessDialog?.show()
        brightnessDialog?.progress = percent
    }

    override fun dismissVolumeDialog() {
        volumeDialog?.dismiss()
        volumeDialog = null
    }

    override fun dismissBrightnessDialog() {
        brightnessDialog?.dismiss()
        brightnessDialog = null
    }


    override fun handleSeekInternal(percent: Float) {
        statusConfig = STATUS_SEEK
        // A zero offset still switches to the seek status but leaves the preview alone.
        if (0.0f == percent) return
        startTrackingTouchEvent(current)
        // Example: percent 0.05 gives 0.05 × 100000 = 5000; with current 20000 and duration 60000,
        // seek is 25000 (clamped to 0..duration), and with max 60000 the bar shows 60000 × 25000 /
        // 60000 = 25000. A max of 0 is treated as 100.
        var target = (percent * SEEK_PRECISION).toFloat()
        val max = if (binding.seekBar.max == 0) 100 else binding.seekBar.max
        var seek = current + target
        if (seek < 0) {
            seek = 0f
        } else if (seek > duration) {
            seek = duration.toFloat()
        }
        target = seek
        val progress = max * target / duration
        binding.seekBar.progress = progress.toInt()
        binding.tvCurrent.text = Tools.string4Time(target.toInt())
        binding.tvDuration.text = Tools.string4Time(duration)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returns false so the view keeps its normal touch handling after the base handler and the
        // detector have seen the event.
        onTouchEvent(v, event)
        gestureDetector.onTouchEvent(event)
        return false
    }

    private fun mediaDialog(type: Int): MediaDialog {
        // Sizes and places the dialog window on this view's screen position and size, so it covers
        // the panel exactly; type 0 is used for volume and 1 for brightness.
        return MediaDialog(context, type, R.style.player_dialog_progress) {
            it.gravity = Gravity.TOP or Gravity.START
            it.width = width
            it.height = height
            val i = IntArray(2)
            getLocationOnScreen(i)
            it.x = i[0]
            it.y = i[1]
        }
    }

    override fun onPlayingStatus() {
        // Cancels the auto-hide. From CONTROL, the layer and bottom row fade out; from SEEK, only
        // the row fades; from SPEED_UP, nothing fades. Each then shows the thin progress bar.
        // Status becomes DEFAULT at once, before any fade finishes.
        removeMessage(MESSAGE_CONTROL)
        if (status == STATUS_DEFAULT) return
        if (status == STATUS_CONTROL) {
            AnimExt.fadeOutTogether(binding.clLayer, binding.llBottomInfo) {
                binding.clLayer.visibility = View.GONE
                seekbarDragging = false
                binding.llBottomInfo.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
        } else if (status == STATUS_SEEK) {
            AnimExt.fadeOutTogether(binding.llBottomInfo) {
                binding.llBottomInfo.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
        } else if (status == STATUS_SPEED_UP) {
            binding.progressBar.visibility = View.VISIBLE
        }
        status = STATUS_DEFAULT
    }

    override fun onSeekStatus() {
        // Repeated calls during one seek return early; the control layer is hidden and only the
        // time row is shown, at full opacity.
        if (STATUS_SEEK == status) return
        removeMessage(MESSAGE_CONTROL)
        binding.progressBar.visibility = View.GONE
        binding.clLayer.visibility = View.GONE
        seekbarDragging = false
        binding.llBottomInfo.visibility = View.VISIBLE
        AnimExt.alphaTogether(binding.llBottomInfo, 1f)
        status = STATUS_SEEK
    }

    override fun onSpeedUpStatus() {
        // Shows only the thin progress bar at full opacity and hides both control views.
        if (STATUS_SPEED_UP == status) return
        binding.progressBar.alpha = 1f
        binding.progressBar.visibility = View.VISIBLE
        binding.clLayer.visibility = View.GONE
        seekbarDragging = false
        binding.llBottomInfo.visibility = View.GONE
        status = STATUS_SPEED_UP
    }

    override fun onControlStatus() {
        removeMessage(MESSAGE_CONTROL)
        // Only a change from DEFAULT fades the controls in, and the auto-hide is armed only when
        // that fade ends. From SEEK or SPEED_UP the views are left as they are, but the status
        // still becomes CONTROL.
        when (status) {
            STATUS_CONTROL -> return
            STATUS_DEFAULT -> {
                binding.progressBar.visibility = View.GONE
                binding.clLayer.visibility = View.VISIBLE
                binding.llBottomInfo.visibility = View.VISIBLE
                AnimExt.fadeInTogether(binding.clLayer, binding.llBottomInfo) {
                    sendMessage(MESSAGE_CONTROL)
                }
            }
        }
        status = STATUS_CONTROL
    }

    fun onProgressUpdate(current: Int, duration: Int) {
        // Skipped while seeking so playback ticks do not overwrite the user's previewed position;
        // both bars use the duration as max, so progress stays in time units.
        if (isSeeking) return
        binding.progressBar.max = duration
        binding.progressBar.progress = current
        binding.seekBar.max = duration
        binding.seekBar.progress = current
        this.current = current
        this.duration = duration
    }

    fun toggleLoading(show: Boolean) {
        if (show) sendMessage(MESSAGE_LOADING, DEFAULT_LOADING_SHOW_TIME) else removeMessage(MESSAGE_LOADING)
    }

    private fun removeMessage(what: Int) {
        handler?.removeMessages(what, null)
    }

    private fun sendMessage(what: Int, delayMillis: Long = DEFAULT_AUTO_CLOSE_TIME) {
        // Removing first keeps at most one pending message per kind, so re-arming restarts the
        // countdown.
        removeMessage(what)
        handler?.sendEmptyMessageDelayed(what, delayMillis)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags update the time labels; programmatic progress from onProgressUpdate
        // leaves them unchanged.
        if (!fromUser) return
        binding.tvDuration.text = Tools.string4Time(seekBar.max)
        binding.tvCurrent.text = Tools.string4Time(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        seekbarDragging = true
        startTrackingTouchEvent(seekBar.progress)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        seekbarDragging = false
        stopTrackingTouchEvent(seekBar)
    }

    private fun stopTrackingTouchEvent(seekBar: SeekBar) {
        // The listener gets the final progress and max before target seeks to that progress.
        controlPanelListener?.stopTrackingTouch?.invoke(seekBar.progress, seekBar.max)
        target?.seekTo(seekBar.progress)
    }

    private fun startTrackingTouchEvent(progress: Int) {
        controlPanelListener?.startTrackingTouch?.invoke(progress)
    }

    fun registerControlPanelListener(controlPanelListener: ControlPanelListenerBuilder.() -> Unit) {
        // Each call replaces any earlier listener with a new builder configured by the block;
        // callbacks not set in it stay null and are skipped by the ?.invoke calls.
        val builder = ControlPanelListenerBuilder()
        builder.controlPanelListener()
        this.controlPanelListener = builder
    }

    companion object {
        /** 在一段时间后，所有操作UI 都隐藏 */
        private const val MESSAGE_CONTROL = 0

        /** 加载提示的延时消息 */
        private const val MESSAGE_LOADING = 1

        private const val DEFAULT_AUTO_CLOSE_TIME = 7000L

        private const val DEFAULT_LOADING_SHOW_TIME = 1000L

        private const val SEEK_PRECISION = 10_0000

    }

}
