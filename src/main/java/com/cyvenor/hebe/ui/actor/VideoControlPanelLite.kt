package com.cyvenor.hebe.ui.actor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.databinding.ViewVideoControlPanelLiteBinding

/**
 * To use this controller panel in a　xml, set it's size to match the host media container!
 * <com.cyvenor.hebe.ui.actor.VideoControlPanelLite
 *                 android:id="@+id/videoControlPanelLite"
 *                 android:layout_width="match_parent"
 *                 android:layout_height="match_parent" />
 *
 * 1。Setup listeners.
 * 2。Set the video cover property.
 * 3。When media starts prepare, you call [toggleCover]/[showLoading], when media ready, you call [hideLoading].
 * 4。Normally, you call [playing]=true to notify user can switch states between playing and paused.
 * 5。When playing video, you call [updateProgress] to update control UI, or just update seek bar progress by yourself.
 * */
class VideoControlPanelLite @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding by binding(ViewVideoControlPanelLiteBinding::inflate)
    private var handler: Handler? = null
    private var _onPlayOrPauseChange: ((isPlaying: Boolean) -> Unit)? = null
    private var _onProgressUpdate: ((progress: Int, max: Int) -> Unit)? = null

    /**
     * Sets the callback invoked when the user stops dragging the seek bar.
     * */
    fun onProgressUpdate(block: (progress: Int, max: Int) -> Unit) {
        _onProgressUpdate = block
    }

    /**
     * Sets the callback invoked when the play/pause button is clicked.
     * */
    fun onPlayOrPauseChange(block: (isPlaying: Boolean) -> Unit) {
        _onPlayOrPauseChange = block
    }

    /**
     * Call this to initialize its child views or do something else.
     * */
    fun setListener(block: VideoControlPanelLite.() -> Unit) {
        block.invoke(this)
    }

    init {
        // Handler bound to the main looper, so the auto-hide message always runs on the UI thread.
        // The message only hides controls while playing; when paused they stay visible.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_AUTO_HIDE -> {
                        // A pending auto-hide that fires after playback stopped is ignored, so
                        // paused controls remain on screen.
                        if (playing.not()) return
                        hideControlUI()
                    }
                }
            }
        }
        binding.playOrPause.isChecked = false

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {//同步进度
                // Reports only when the drag ends, not on every progress change, so the host seeks
                // once per gesture with the bar's own max as scale.
                _onProgressUpdate?.invoke(seekBar!!.progress, seekBar.max)
            }
        })
        binding.playOrPause.setOnClickListener {
            // The checkbox has already toggled when the click arrives, so the callback receives
            // the new state.
            _onPlayOrPauseChange?.invoke(binding.playOrPause.isChecked)
        }

        binding.controlContainer.setOnClickListener {
            if (binding.seekBar.visibility == VISIBLE) {
                // Drops any pending auto-hide before hiding by tap, so a later showControlUI
                // starts a fresh delay.
                handler?.removeMessages(MSG_AUTO_HIDE)
                hideControlUI()
            } else
                showControlUI()
        }
    }

    companion object {
        const val AUTO_HIDE_DELAY = 1500L
        const val MSG_AUTO_HIDE = 1
    }

    var cover: String? = null

    /**
     * Shows the cover loaded from [cover], or hides it.
     * */
    fun toggleCover(show: Boolean) {
        if (show) {
            binding.coverView.visibility = VISIBLE
            binding.coverView.loadImage(cover)
        } else {
            binding.coverView.visibility = GONE
        }
    }

    /**
     * Max is set before progress because SeekBar clamps progress to max; e.g. max 100 then
     * progress 250 would clamp to 100.
     */
    fun updateProgress(current: Int, total: Int) {
        binding.seekBar.max = total
        binding.seekBar.progress = current
    }

    /**
     * determines the loading icon visibility
     * */
    fun showLoading() {
        binding.loading.visibility = VISIBLE
    }

    fun hideLoading() {
        binding.loading.visibility = GONE
    }

    var playing: Boolean = false
        set(value) {
            binding.playOrPause.isChecked = value
            field = value
            // Starting playback schedules the controls to hide after AUTO_HIDE_DELAY; any earlier
            // pending hide is removed first so only one is queued.
            if (value) {
                handler?.removeMessages(MSG_AUTO_HIDE)
                handler?.sendEmptyMessageDelayed(MSG_AUTO_HIDE, AUTO_HIDE_DELAY)
            }
        }

    private fun showControlUI() {
        binding.seekBar.visibility = VISIBLE
        binding.playOrPause.visibility = VISIBLE

        // Each show restarts the 1500 ms timer rather than stacking messages.
        handler?.removeMessages(MSG_AUTO_HIDE)
        handler?.sendEmptyMessageDelayed(MSG_AUTO_HIDE, AUTO_HIDE_DELAY)
    }

    private fun hideControlUI() {
        binding.seekBar.visibility = GONE
        binding.playOrPause.visibility = GONE
    }

    fun reset() {
        binding.playOrPause.isChecked = false
        // The setter with false neither schedules nor cancels a hide; showControlUI then
        // reschedules, and the handler ignores it because playing is false.
        playing = false
        showControlUI()
    }
}
