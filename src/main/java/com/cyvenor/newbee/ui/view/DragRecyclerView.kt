/*
 * A RecyclerView that decides, for each gesture, whether it or its parent handles a drag. On down,
 * it claims the touch stream from the parent. On move, it fixes a direction once the finger
 * travels more than 5 pixels on either axis. It then hands the drag back to the parent when the
 * finger leaves its height or pulls down at the top, and keeps the drag when pushing up at the
 * bottom, reporting those two edge cases to the listener. Up and cancel release the claim, and
 * every event still goes through normal RecyclerView handling.
 */
package com.cyvenor.newbee.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class DragRecyclerView : RecyclerView {


    private var mDownX = 0F
    private var mDownY = 0F
    private var lastY = 0F
    /**
     * 0 means no direction is decided yet, 1 means this view keeps the gesture, and 2 means the
     * parent may intercept; it is reset to 0 on each down.
     */
    private var disallowInterceptState = 0

    private var mDirectionListener: OnScrollDirectionListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = x
                mDownY = y
                lastY = y
                //状态置 0
                disallowInterceptState = 0
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (disallowInterceptState == 0) {
                    val dx = abs(x - mDownX)
                    val dy = abs(y - mDownY)
                    // Example: a move of dx 3, dy 8 passes the threshold with dx < dy, so the
                    // state becomes 1 and the drag stays here; dx 8, dy 3 gives 2.
                    if (dx > 5 || dy > 5) {
                        disallowInterceptState = if (dx < dy) {
                            1
                        } else {
                            2
                        }
                    }
                }

                if (parent != null && disallowInterceptState != 0) { //srv内部拦截
                    //非正常区域传递给外层
                    disallowInterceptState = if (y < 0 || y > measuredHeight) {
                        2
                    } else {
                        disallowInterceptState
                    }

                    // lastY < y means the finger moved down since the previous move event.
                    if (isScrollTop() && lastY < y) {
                        mDirectionListener?.isSwipeUp(false)

                        //已到顶部且向下拖动，交给外层处理
                        disallowInterceptState = 2
                    } else if (isScrollBottom() && lastY > y) {

                        mDirectionListener?.isSwipeUp(true)
                        //已到底部且向上拖动，由自身处理
                        disallowInterceptState = 1
                    }

                    // Only state 1 blocks parent interception; state 2 lets the parent take over.
                    parent.requestDisallowInterceptTouchEvent(disallowInterceptState == 1)
                }

                lastY = y
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return super.dispatchTouchEvent(ev)
    }


    fun setDirectionListener(mDirectionListener: OnScrollDirectionListener?) {
        this.mDirectionListener = mDirectionListener
    }

    /**
     * 是否已滚动到底部
     */
    private fun isScrollBottom(): Boolean {
        return !canScrollVertically(1)
    }

    /**
     * 是否已滚动到顶部
     */
    private fun isScrollTop(): Boolean {
        return !canScrollVertically(-1)
    }

    interface OnScrollDirectionListener {
        fun isSwipeUp(up: Boolean)
    }
}
