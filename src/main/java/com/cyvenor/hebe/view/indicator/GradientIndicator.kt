/*
 * Draws a MagicIndicator pager indicator as a rounded bar filled with a linear gradient of the
 * constructor colors. The navigator supplies tab geometry through onPositionDataProvide. Each
 * onPageScrolled call then moves the bar between the current and next tab, rebuilds the shader
 * over the new rectangle and invalidates. onDraw only paints that cached rectangle. mode decides
 * how the bar's horizontal extent comes from the tab data.
 */
package com.cyvenor.hebe.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class GradientIndicator(context: Context, vararg colors: Int) : View(context), IPagerIndicator {
    private val colors: IntArray = colors
    private var mPositionDataList: List<PositionData>? = null

    /**
     * Defaults to MODE_MATCH_EDGE (0); the setter throws IllegalArgumentException for any value
     * outside the three MODE_ constants.
     */
    var mode = 0
        set(mode) {
            if (mode == MODE_EXACTLY || mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT) {
                field = mode
            } else {
                throw IllegalArgumentException("mode $mode not supported.")
            }
        }

    var roundRadius = 0f
    var xOffset = 0f
    var yOffset = 0f
    var startInterpolator: Interpolator? = LinearInterpolator()
        set(value) {
            field = value
            // Assigning null swaps in a fresh LinearInterpolator, which keeps the !! reads in
            // onPageScrolled from failing.
            if (value == null) this.startInterpolator = LinearInterpolator()
        }
    var endInterpolator: Interpolator? = LinearInterpolator()
        set(value) {
            field = value
            if (value == null) this.endInterpolator = LinearInterpolator()
        }

    private val mLineRect = RectF()
    var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
        private set
    var lineHeight = 0f
    var lineWidth = 0f

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(mLineRect, roundRadius, roundRadius, paint!!)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Nothing is computed until position data has been provided and is non-empty, so the bar
        // keeps its last rectangle.
        if (mPositionDataList == null || mPositionDataList.isNullOrEmpty()) return
        val current = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!, position)
        val next = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!, position + 1)
        val leftX: Float
        val nextLeftX: Float
        val rightX: Float
        val nextRightX: Float
        when (mode) {
            MODE_MATCH_EDGE -> {
                leftX = current.mLeft + xOffset
                nextLeftX = next.mLeft + xOffset
                rightX = current.mRight - xOffset
                nextRightX = next.mRight - xOffset
            }
            MODE_WRAP_CONTENT -> {
                leftX = current.mContentLeft + xOffset
                nextLeftX = next.mContentLeft + xOffset
                rightX = current.mContentRight - xOffset
                nextRightX = next.mContentRight - xOffset
            }
            else -> {
                // MODE_EXACTLY centres a bar of lineWidth in each tab: with mLeft 100, width 60
                // and lineWidth 10, left is 125 and right is 135.
                leftX = current.mLeft + (current.width() - lineWidth) / 2
                nextLeftX = next.mLeft + (next.width() - lineWidth) / 2
                rightX = current.mLeft + (current.width() + lineWidth) / 2
                nextRightX = next.mLeft + (next.width() + lineWidth) / 2
            }
        }
        // Each edge moves from the current tab toward the next by its own interpolator. With leftX
        // 125, nextLeftX 225, a linear interpolator and offset 0.5, the left edge lands at 175.
        // Separate start and end interpolators let the two edges travel at different rates.
        mLineRect.left = (leftX + (nextLeftX - leftX) * startInterpolator!!.getInterpolation(positionOffset))
        mLineRect.right = (rightX + (nextRightX - rightX) * endInterpolator!!.getInterpolation(positionOffset))
        // The bar hugs the view's bottom, raised by yOffset, and stands lineHeight tall.
        mLineRect.top = height - lineHeight - yOffset
        mLineRect.bottom = (height - yOffset)
        // The gradient is rebuilt on every scroll so its colours stretch across the bar's current
        // position; MIRROR tiling reflects the colours beyond that span.
        val shader = LinearGradient(mLineRect.left, mLineRect.top, mLineRect.right, mLineRect.bottom, colors, null, Shader.TileMode.MIRROR)
        paint?.setShader(shader)
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        mPositionDataList = dataList
    }

    init {
        paint!!.setStyle(Paint.Style.FILL)
        // Default size is 3dp high and 10dp wide, converted to pixels for this context.
        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
        lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
    }

    companion object {
        val MODE_MATCH_EDGE = 0
        val MODE_WRAP_CONTENT = 1
        val MODE_EXACTLY = 2
    }
}
