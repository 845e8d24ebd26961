/*
 * Runs a repeating tick on a main-looper Handler: each handled message increments tickCount,
 * queues the next message after _tick milliseconds and passes the new count to the listener.
 * start, pause, resume and stop move mCurState between three states and remove or post the pending
 * message, so at most one tick chain is queued.
 */
package org.cyvenor.player.ticker

import android.os.Handler
import android.os.Looper
import android.os.Message

class Ticker(tickTime: Int = 100) {

    companion object {

        const val PLAYER_TICK = 1000

        private const val MIN_TICK_TIME = 100
        private const val MSG_UPDATE_TICK = 0x10000
        private const val STATE_START = 0x0
        private const val STATE_PAUSED = 0x1
        private const val STATE_STOPPED = 0x2
    }

    var tickCount: Int = 0
        private set
    private var _tick: Int = 1000
    private var mOnTickListener: OnTickListener? = null
    private var mCurState: Int = STATE_STOPPED

    interface OnTickListener {
        fun onTick(tickCount: Int)
    }

    init {
        // Intervals below 100 ms are raised to 100, e.g. Ticker(50) ticks every 100 ms.
        _tick = tickTime.coerceAtLeast(MIN_TICK_TIME)
    }

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_UPDATE_TICK) {
                // Without a listener no next message is queued, so the chain ends until start, or
                // pause then resume, posts a new one.
                if (mOnTickListener != null) {
                    tickCount++
                    this.sendEmptyMessageDelayed(MSG_UPDATE_TICK, _tick.toLong())
                    mOnTickListener?.onTick(tickCount)
                }
            }
        }
    }

    fun isStarted(): Boolean {
        return mCurState == STATE_START
    }

    /**
     * Does not reset tickCount, so starting again without stop continues the count.
     */
    fun start() {
        mCurState = STATE_START
        handler.removeMessages(MSG_UPDATE_TICK)
        handler.sendEmptyMessage(MSG_UPDATE_TICK)
    }

    fun pause() {
        if (mCurState != STATE_START) {
            return
        }
        mCurState = STATE_PAUSED
        handler.removeMessages(MSG_UPDATE_TICK)
    }

    fun resume() {
        if (mCurState != STATE_PAUSED) {
            return
        }
        mCurState = STATE_START
        handler.removeMessages(MSG_UPDATE_TICK)
        handler.sendEmptyMessage(MSG_UPDATE_TICK)
    }

    fun stop() {
        if (mCurState == STATE_STOPPED) {
            return
        }
        tickCount = 0
        mCurState = STATE_STOPPED
        handler.removeCallbacksAndMessages(null)
    }

    fun setCallback(l: OnTickListener?) {
        mOnTickListener = l
    }

    fun updateTickTime(tickTime: Int) {
        // Takes effect when the next tick is queued and, unlike the constructor, applies no 100 ms
        // minimum.
        _tick = tickTime
    }

}
