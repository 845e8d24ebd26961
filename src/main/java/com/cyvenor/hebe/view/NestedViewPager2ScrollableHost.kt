/*
 * Hosts one child inside a ViewPager2 and decides, during the intercept pass, whether a drag goes
 * to that child or to the nearest ancestor pager. On ACTION_DOWN it records the start point and
 * turns the pager's user input off. On ACTION_MOVE past the slop it turns input back on and allows
 * or forbids parent interception, based on the drag direction and on whether the child can still
 * scroll that way. UP or CANCEL turn input back on. The host itself never intercepts, since it
 * returns the FrameLayout result.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 * 描述：解决 Nested ViewPager2 滑动事件拦截的问题
 */
class NestedViewPager2ScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var initialX = 0f
    private var initialY = 0f

    /**
     * 获取父类的ViewPager2
     */
    private val parentViewPager: ViewPager2?
        get() {
            // Climbs the parent chain until a ViewPager2 is found; a parent that is not a View
            // ends the climb with null.
            var v = parent
            while (v != null && v !is ViewPager2) {
                v = if (v is View) {
                    v.parent
                } else {
                    null
                }
            }
            return v as ViewPager2?
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Content scrolls opposite to the finger: a delta of +30 gives direction -1, which asks
        // whether the child can scroll back toward its start.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation constants.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // Early return if child can't scroll in same direction as parent
        // 利用 Android 框架中的 scrollable 接口
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parentViewPager?.isUserInputEnabled = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // assuming ViewPager2 touch-slop is 2x touch-slop of child
                val scaleDx = (if (isVpHorizontal) 0.5f else 1f) * abs(dx)
                val scaleDy = (if (isVpHorizontal) 1f else 0.5f) * abs(dy)
                // With a horizontal pager and a slop of 8, dx 20 and dy 10 scale to 10 and 10.
                // Both exceed the slop, and since scaleDy is not greater than scaleDx, the drag
                // counts as parallel.
                if (scaleDx > touchSlop || scaleDy > touchSlop) {
                    if (isVpHorizontal == (scaleDy > scaleDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parentViewPager?.isUserInputEnabled = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        parentViewPager?.isUserInputEnabled = true
                        val childMove = if (isVpHorizontal) dx else dy
                        if (canChildScroll(orientation, childMove)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Restores pager dragging when the gesture ends, undoing the disable from
                // ACTION_DOWN.
                parentViewPager?.isUserInputEnabled = true
            }
        }
    }

}
