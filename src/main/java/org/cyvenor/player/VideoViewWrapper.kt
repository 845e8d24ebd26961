/*
 * Wraps an MgtvVideoView so callers can set a source, control playback, register listeners and tie
 * the player to an Android lifecycle. The constructor builds and configures the view. attach
 * installs one info listener that fans events out to the builder listeners and the noNetBuffer
 * flag, then adds the view to a container. setOnProgressListener creates a Ticker that start,
 * pause, resume, stop, release and reset drive together with the player. On ON_DESTROY the player
 * is released and nulled, after which every method that goes through player? does nothing.
 */
package org.cyvenor.player

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.rallerel.media.player.MgtvByteBufferPlayerDataSource
import com.rallerel.media.player.MgtvMediaPlayer
import com.rallerel.media.player.MgtvPlayerLogger
import com.rallerel.media.report.ReportParams
import com.rallerel.media.widget.IVideoView
import com.rallerel.media.widget.MgtvVideoView
import org.cyvenor.player.bean.PlayerConfig
import org.cyvenor.player.i.BufferListenerBuilder
import org.cyvenor.player.i.FirstFrameListenerBuilder
import org.cyvenor.player.i.NoNetBufferListenerBuilder
import org.cyvenor.player.ticker.Ticker
import org.cyvenor.player.utils.Tools

class VideoViewWrapper(ctx: Context, config: PlayerConfig? = null) : LifecycleEventObserver {
    /**
     * The wrapper never reads these values. setOnCompletionListener passes the player's status
     * through unchanged, so callers can compare it with the COMPLETED_* values, and callers can
     * pass the rates to setSpeed.
     */
    companion object {
        const val SPEED_UP_RATE = 3F
        const val SPEED_NORMAL_RATE = 1F
        var COMPLETED_OK = 0
        var COMPLETED_ERR_SKIPTS = 30010
        var COMPLETED_ERR_SKIPTS_NUM = 30011
        var COMPLETED_CONTEXT_MODIFY = 30012
        var COMPLETED_ERR_EOF = 30020
        var COMPLETED_HW_UNSUPPORT = 30030
        var COMPLETED_HW_FAIL = 30031
        var COMPLETED_HW_DISABLE = 30032
    }

    /**
     * Only pause sets this to true, and no method here sets it back to false.
     */
    var isPause = false
        private set
    /**
     * Set to true by info event 2893 and cleared by event 702, release and reset; ON_RESUME reads
     * it to decide whether to resume.
     */
    var noNetBuffer = false
        private set
    /**
     * Becomes null only in ON_DESTROY, so every member guards with ?.
     */
    var player: MgtvVideoView? = null
        private set

    /**
     * Stays null until setOnProgressListener runs, and resetTicker sets it back to null, so start,
     * pause and resume only affect the ticker between those two calls.
     */
    private var ticker: Ticker? = null
    /**
     * setKeyInfoData fills this only while it is non-null; release and reset null it.
     */
    private var reportParams: ReportParams? = null
    private var firstFrameListener: FirstFrameListenerBuilder? = null
    private var bufferListener: BufferListenerBuilder? = null
    private var noNetBufferListener: NoNetBufferListenerBuilder? = null
    /**
     * Consulted after the built-in dispatch in attach, and its return value becomes that
     * listener's result.
     */
    private var infoListener: ((Int, Int?) -> Boolean)? = null

    /**
     * Both branches build the same view with the same start mode and smoothSwitchMode. With a
     * config, network settings and hardware mode are also applied; hardware mode is on only when
     * is_soft equals "0", and TextUtils.equals treats a null is_soft as not equal.
     */
    init {
        if (config == null) {
            player = MgtvVideoView(ctx, 1, true)
            player?.setPrepared4StartMode(MgtvMediaPlayer.Prepared4StartMode.MODE_PREPARED4START_LOADDATA)
            player?.smoothSwitchMode = 1
        } else {
            player = MgtvVideoView(ctx, 1, true)
            Tools.netConfig(config, ctx)
            player?.setPlayerHardwareMode(TextUtils.equals("0", config.is_soft))
            player?.setPrepared4StartMode(MgtvMediaPlayer.Prepared4StartMode.MODE_PREPARED4START_LOADDATA)
            player?.smoothSwitchMode = 1
        }
        MgtvPlayerLogger.openDebugMode(true) // 是否打开日志记录
        com.rallerel.media.player.pragma.PlayerConfig.setPlayerDebug(true) // 是否打开播放器log
    }

    /**
     * These getters fall back to 0 or false once player is null, so they remain usable after
     * ON_DESTROY.
     */
    val duration: Int get() = player?.duration ?: 0

    val currentPosition: Int get() = player?.currentPosition ?: 0

    val isPlaying: Boolean get() = player?.isPlaying ?: false

    val isCompletion: Boolean get() = player?.isCompletion ?: false

    val bufferingPercentage: Int get() = player?.bufferingPercentage ?: 0

    val totalBuffering: Int get() = player?.totalBuffering ?: 0

    val renderView get() = player?.renderView

    val parent get() = player?.parent as View?

    val version: String get() = MgtvVideoView.getVersion()

    val width get() = player?.width ?: 0
    val height get() = player?.height ?: 0

    /**
     * detach runs first so the view has no parent when addView is called; ViewGroup.addView
     * rejects a child that already has a parent.
     */
    fun attach(container: FrameLayout) {
        detach()
        // This info listener drives the listeners registered through the builders, the
        // noNetBuffer flag and the listener set through setOnInfoListener. It returns true
        // when no such listener is set.
        player?.setOnInfoListener { what, extra ->
            when (what) {
                701 -> {
                    bufferListener?.startBuffer?.invoke(extra)
                }

                702 -> {
                    bufferListener?.endBuffer?.invoke(extra)
                    noNetBuffer = false
                }

                900 -> {
                    firstFrameListener?.firstFrame?.invoke()
                }

                2893 -> {
                    noNetBufferListener?.noNetBuffer?.invoke()
                    noNetBuffer = true
                }

                else -> {}
            }
            // The elvis operator yields true when no external listener is registered.
            infoListener?.invoke(what, extra) ?: true
        }
        detach()
        player?.apply {
            visibility = View.VISIBLE
            // MATCH_PARENT in both directions fills the whole container.
            container.addView(this, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    /**
     * Inside run, parent resolves to the view's own parent. The call does nothing when the view is
     * unattached, its parent is not a ViewGroup, or player is null.
     */
    fun detach() {
        player?.run {
            parent?.run {
                if (this is ViewGroup) {
                    this.removeView(player)
                }
            }
        }
    }

    fun setNetIsBroken(isBroken: Boolean) {
        player?.setNETIsBroken(isBroken)
    }

    /**
     * 设置播放源
     */
    fun setVideoPath(path: String, startPosition: Int = 0) {
        player?.apply {
            // startPosMs is assigned before the source, so it is already in place when
            // setVideoPath runs.
            startPosMs = startPosition
            setVideoPath(path)
        }
    }

    /**
     * 设置播放源
     */
    fun setVideoDataSource(content: String, startPosition: Int = 0) {
        player?.apply {
            startPosMs = startPosition
            smoothSwitchMode = 1
            // The string is encoded with Kotlin's default UTF-8 and handed over as an in-memory
            // byte buffer, not a path.
            setVideoDataSource(MgtvByteBufferPlayerDataSource(content.toByteArray()))
        }
    }

    /**
     * A null or empty keyInfo only records a "-1" failure in the report and returns without giving
     * data to the player. Otherwise the id must parse above 0. For example, if
     * Tools.parseInt("1024") yields 1024 and def is 2, the report gets "1024"/"2" and the player
     * gets setKeyInfoData(bytes, 1024, 2). If the parsed id is 0 or less, nothing happens.
     */
    fun setKeyInfoData(keyInfo: String?, videoId: String, def: Int) {
        if (keyInfo.isNullOrEmpty()) {
            reportParams?.run {
                this.keyInfo.run {
                    keyInfoExist = false
                    reqHttpCode = "-1"
                    reqErrMsg = "关键帧数据为空"
                    keyinfoVid = videoId
                    keyinfoDef = def.toString()
                }
                player?.setReportParams(this)
            }
            return
        }

        val vid = Tools.parseInt(videoId)
        if (vid > 0) {
            reportParams?.run {
                this.keyInfo.run {
                    keyInfoExist = true
                    reqHttpCode = "200"
                    reqErrMsg = ""
                    keyinfoVid = videoId
                    keyinfoDef = def.toString()
                }
                player?.setReportParams(this)
            }
            // keyInfo is smart-cast to non-null because the isNullOrEmpty branch above returned.
            player?.setKeyInfoData(keyInfo.toByteArray(), vid, def)
        }
    }

    fun setBackground(background: Boolean) {
        player?.setBackground(background)
    }

    fun start() {
        player?.start()
        // The ticker is resumed, not started, so this only has an effect after
        // setOnProgressListener has created and started one.
        ticker?.resume()
    }

    fun stop() {
        player?.stop()
        ticker?.stop()
    }

    fun prepare() {
        // Goes straight to the underlying media player, bypassing the view.
        player?.mediaPlayer?.prepareAsync()
    }

    fun resume() {
        player?.start()
        ticker?.resume()
    }

    fun pause() {
        isPause = true
        player?.pause()
        ticker?.pause()
    }

    /**
     * Unlike reset, this keeps the ticker object after stopping it and leaves player non-null
     * until ON_DESTROY.
     */
    fun release() {
        reportParams = null
        noNetBuffer = false
        player?.release()
        ticker?.stop()
    }

    fun reset() {
        try {
            // Inside run, reset() calls the view's reset, and this@VideoViewWrapper pins
            // reportParams to the wrapper. If the view's reset throws, the remaining steps are
            // skipped and the exception is only printed.
            player?.run {
                reset()
                this@VideoViewWrapper.reportParams = null
                noNetBuffer = false
                resetTicker()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun seekTo(position: Int) {
        player?.seekTo(position, true)
    }

    /**
     * After this, progress callbacks stop until setOnProgressListener is called again.
     */
    private fun resetTicker() {
        ticker?.stop()
        ticker = null
    }

    fun setSpeed(speed: Float) {
        player?.setPlaybackSpeed(speed)
    }

    fun mute(isMute: Boolean) {
        // Unmuting restores full volume 1F, not any level set earlier through setVolume.
        player?.setVolume(if (isMute) 0F else 1F, if (isMute) 0F else 1F)
    }

    fun setVolume(volume: Float) {
        player?.setVolume(volume, volume)
    }

    fun setOnBufferListener(onBuffer: ((Int) -> Unit)?) {
        // A null callback still installs a listener; it just does nothing.
        player?.setOnBufferingUpdateListener { percent ->
            onBuffer?.invoke(percent)
        }
    }

    fun setOnStartListener(onStart: (() -> Unit)?) {
        player?.setOnStartListener {
            onStart?.invoke()
        }
    }

    fun setOnPauseListener(onPause: (() -> Unit)?) {
        player?.setOnPauseListener {
            onPause?.invoke()
        }
    }

    /**
     * Only stored here; it takes effect through the info listener that attach installs.
     */
    fun setOnInfoListener(onInfo: ((Int, Int?) -> Boolean)?) {
        infoListener = onInfo
    }

    fun setOnErrorListener(onError: (() -> Unit)?) {
        player?.setOnErrorListener { _, _ ->
            onError?.invoke()
            // Always reports the error as handled, whatever onError does.
            true
        }
    }

    fun setOnProgressListener(onProgressChange: ((Int, Int, Int, Int) -> Unit)?) {
        // The previous ticker is stopped and its callback removed, so only one ticker reports at a
        // time. Inside onTick, currentPosition and duration resolve to the captured view. The
        // trailing 1000 repeats the interval given to Ticker, so a caller receives, for example,
        // (position, duration, 5, 1000) on the fifth tick.
        player?.run {
            ticker?.run {
                stop()
                setCallback(null)
            }
            // 每秒回调一次播放进度
            ticker = Ticker(1000)
            ticker?.setCallback(object : Ticker.OnTickListener {
                override fun onTick(tickCount: Int) {
                    onProgressChange?.invoke(currentPosition, duration, tickCount, 1000)
                }
            })
            ticker?.start()
        }
    }

    fun setRenderType(type: Int) {
        player?.apply {
            // Only 0 to 5 are forwarded and other values are ignored, whereas setAspectRadio
            // forwards any value.
            when (type) {
                0 -> setAspectRatio(0)
                1 -> setAspectRatio(1)
                2 -> setAspectRatio(2)
                3 -> setAspectRatio(3)
                4 -> setAspectRatio(4)
                5 -> setAspectRatio(5)
            }
        }
    }

    /**
     * 设置画面比例
     */
    fun setAspectRadio(type: Int) {
        player?.setAspectRatio(type)
    }

    fun setOnSurfaceHolderListener(
        surfaceDestroyed: (() -> Unit)?,
        surfaceCreated: (() -> Unit)?,
        surfaceChanged: (() -> Unit)?
    ) {
        player?.setSurfaceHolderListener(object : IVideoView.SurfaceHolderListener {
            override fun surfaceDestroyed() {
                surfaceDestroyed?.invoke()
            }

            override fun surfaceCreated() {
                surfaceCreated?.invoke()
            }

            override fun surfaceChanged() {
                surfaceChanged?.invoke()
            }
        })
    }

    fun setOnUpdateStatusListener(onUpdateStatus: ((Boolean?, Boolean?, Boolean?) -> Unit)?) {
        player?.let {
            it.setOnUpdateStatusListener {
                // isPlaying is read through the wrapper, so it becomes false once player is
                // nulled; isPrepared and isCompletion come from the captured view.
                onUpdateStatus?.invoke(isPlaying, it.isPrepared, it.isCompletion)
            }
        }
    }

    fun resumeLoadData() {
        player?.resumeLoadData()
    }

    fun enableMediaCodecSW(enable: Boolean) {
        player?.enableMediaCodecSW(enable)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (!isCompletion) {
                    // A plain pause is not undone on resume. Playback restarts only if a
                    // no-network stall was flagged and totalBuffering is above 0.
                    if (noNetBuffer && totalBuffering > 0) {
                        resume()
                    }
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // A completed player is left alone, so its completion state is not disturbed by
                // pause.
                if (!isCompletion) {
                    pause()
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                // release runs before player is nulled, so the view still receives it.
                release()
                player = null
            }

            else -> {}
        }
    }

    fun setOnPreparedListener(onPreparedListener: (() -> Unit)?) {
        player?.setOnPreparedListener {
            onPreparedListener?.invoke()
        }
    }

    fun setOnCompletionListener(onCompletion: ((Int) -> Unit)? = null) {
        player?.setOnCompletionListener { status, _ ->
            onCompletion?.invoke(status)
        }
    }

    fun registerFirstFrameListener(firstFrameListener: FirstFrameListenerBuilder.() -> Unit) {
        // The configuration block runs at once on a new builder, which replaces any earlier
        // registration.
        val firstFrameListenerBuilder = FirstFrameListenerBuilder()
        firstFrameListener.invoke(firstFrameListenerBuilder)
        this.firstFrameListener = firstFrameListenerBuilder
    }

    // 无网络缓冲
    fun registerNoNetBufferListener(noNetBufferListenerBuilder: NoNetBufferListenerBuilder.() -> Unit) {
        val builder = NoNetBufferListenerBuilder()
        noNetBufferListenerBuilder.invoke(builder)
        noNetBufferListener = builder
    }

    fun setReportParams(params: Bundle?) {
    }
}
