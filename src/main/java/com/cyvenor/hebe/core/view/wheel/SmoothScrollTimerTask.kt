/*
 * Runs as a repeated timer task that moves a HebeWheelView by a given pixel offset. Each run moves
 * totalScrollY by a tenth of the offset still left, at least one pixel, and asks for a redraw with
 * message 1000. When at most one pixel remains, or a non-looping wheel reaches its first or last
 * item, the task cancels itself and sends 3000.
 */
package com.cyvenor.hebe.core.view.wheel

import java.util.TimerTask
import kotlin.math.abs

/**
 * @desc平滑滚动的实现
 */
internal class SmoothScrollTimerTask(
    private val wheelView: HebeWheelView,
    private val offset: Int
) : TimerTask() {
    private var mRealTotalOffset: Int
    private var mRealOffset: Int

    init {
        mRealTotalOffset = Int.Companion.MAX_VALUE
        mRealOffset = 0
    }

    override fun run() {
        if (mRealTotalOffset == Int.Companion.MAX_VALUE) {
            mRealTotalOffset = offset
        }
        // For example, with 25 pixels left the step is 2, then 2 again from 23, and a remainder of
        // 5 gives 0, which is raised to 1 below.
        mRealOffset = (mRealTotalOffset.toFloat() * 0.1f).toInt()
        if (mRealOffset == 0) {
            mRealOffset = if (mRealTotalOffset < 0) {
                -1
            } else {
                1
            }
        }
        if (abs(mRealTotalOffset.toDouble()) <= 1) {
            wheelView.cancelFuture()
            wheelView.handler.sendEmptyMessage(3000)
        } else {
            wheelView.totalScrollY = wheelView.totalScrollY + mRealOffset
            if (!wheelView.isLoop()) {
                val itemHeight = wheelView.getItemHeight()
                val top = (-wheelView.initPosition * itemHeight)
                val bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight
                if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                    // Undoes this step so the wheel stays inside its item range.
                    wheelView.totalScrollY = wheelView.totalScrollY - mRealOffset
                    wheelView.cancelFuture()
                    wheelView.handler.sendEmptyMessage(3000)
                    return
                }
            }
            wheelView.handler.sendEmptyMessage(1000)
            mRealTotalOffset -= mRealOffset
        }
    }
}
