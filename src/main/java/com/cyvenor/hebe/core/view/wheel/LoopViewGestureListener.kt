/*
 * Passes a fling's vertical velocity from a GestureDetector to the wheel's scrollBy, and reports
 * every fling as handled.
 */
package com.cyvenor.hebe.core.view.wheel

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * @desc 滑动监听
 */
class LoopViewGestureListener(private val wheelView: HebeWheelView) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        wheelView.scrollBy(velocityY)
        return true
    }
}
