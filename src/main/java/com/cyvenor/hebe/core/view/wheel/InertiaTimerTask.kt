/*
 * Runs as a repeated timer task that carries on a fling of a HebeWheelView. Each run moves the
 * wheel's totalScrollY by a hundredth of the current velocity, then slows the velocity by 20
 * toward zero. It then asks the wheel's handler to redraw with message 1000. Once the speed is at
 * most 20, it cancels the task and sends 2000 instead.
 */
package com.cyvenor.hebe.core.view.wheel

import java.util.TimerTask
import kotlin.math.abs

/**
 * @desc 惯性滑动计时器任务
 */
internal class InertiaTimerTask(
    private val mWheelView: HebeWheelView,
    private val mFirstVelocityY: Float
) : TimerTask() {
    /**
     * Int.MAX_VALUE marks that the first run has not happened yet.
     */
    private var mCurrentVelocityY: Float = Int.MAX_VALUE.toFloat()

    override fun run() {
        // 首次运行时限制初速度的大小
        if (mCurrentVelocityY == Int.MAX_VALUE.toFloat()) {
            // The starting speed is limited to 2000 either way; for example, a fling of -3500
            // becomes -2000.
            mCurrentVelocityY = if (abs(mFirstVelocityY) > 2000f) {
                if (mFirstVelocityY > 0.0f) {
                    2000f
                } else {
                    -2000f
                }
            } else {
                mFirstVelocityY
            }
        }
        // 速度足够小时结束惯性滑动
        if (abs(mCurrentVelocityY) in 0.0f..20.0f) {
            mWheelView.cancelFuture()
            mWheelView.handler.sendEmptyMessage(2000)
            return
        }
        // For example, a velocity of 1500 moves the wheel by 15 pixels this run, and any speed
        // under 100 moves it by 0.
        val isPlus = (mCurrentVelocityY / 100).toInt()
        mWheelView.totalScrollY = mWheelView.totalScrollY - isPlus
        if (!mWheelView.isLoop()) {
            val itemHeight = mWheelView.getItemHeight()
            var top = -mWheelView.initPosition * itemHeight
            var bottom = (mWheelView.getItemsCount() - 1 - mWheelView.initPosition) * itemHeight
            if (mWheelView.totalScrollY - itemHeight * 0.25 < top) top =
                mWheelView.totalScrollY + isPlus else if (mWheelView.totalScrollY + itemHeight * 0.25 > bottom) bottom =
                mWheelView.totalScrollY + isPlus
            // At either end, totalScrollY is held at the edge and the velocity is set to 40 or
            // -40. After this run's decrement of 20 that leaves 20, which ends the task on the
            // next run.
            if (mWheelView.totalScrollY <= top) {
                mCurrentVelocityY = 40f
                mWheelView.totalScrollY = top.toInt().toFloat()
            } else if (mWheelView.totalScrollY >= bottom) {
                mWheelView.totalScrollY = bottom.toInt().toFloat()
                mCurrentVelocityY = -40f
            }
        }
        mCurrentVelocityY = if (mCurrentVelocityY < 0.0f) {
            mCurrentVelocityY + 20
        } else {
            mCurrentVelocityY - 20
        }
        mWheelView.handler.sendEmptyMessage(1000)
    }

}
