/*
 * A ConstraintLayout whose height is its measured width times ratioHeight / ratioWidth. Both
 * values come from styled attributes and default to 1, which gives a square.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvenor.hebe.R

/**
 * 高度 = 测量宽度 * ratioHeight / ratioWidth 的布局
 */
class FixedRatioLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var ratioWidth: Float
    private var ratioHeight: Float
    private var ratio: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedRatioLayout)
        ratioWidth = typedArray.getFloat(1, 1f)
        ratioHeight = typedArray.getFloat(0, 1f)
        // For example, a ratioWidth of 16 and a ratioHeight of 9 give 0.5625.
        ratio = ratioHeight / ratioWidth
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width =
            ConstraintLayout.getDefaultSize(
                0,
                widthMeasureSpec
            )
        val height =
            ConstraintLayout.getDefaultSize(
                0,
                heightMeasureSpec
            )
        setMeasuredDimension(width, height)
        // The width comes from getDefaultSize with a minimum of 0, so it is the spec size under
        // AT_MOST or EXACTLY and 0 under UNSPECIFIED. The incoming height spec has no effect on
        // the result. For example, a width of 1080 with a ratio of 0.5625 gives 607.5, truncated
        // to 607. Both sizes are then passed as EXACTLY specs, so the children are laid out inside
        // that box.
        val newWidth = measuredWidth
        val newHeight = (newWidth * ratio).toInt()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        )
    }
}
