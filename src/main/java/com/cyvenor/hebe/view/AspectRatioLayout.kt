/*
 * FrameLayout that forces its height to a fixed fraction of its measured width. The fraction comes
 * from two styleable floats read once at construction.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvenor.hebe.R

class AspectRatioLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ratioWidth = 1F
    private var ratioHeight = 1F
    private val ratio: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout)
        // Index 1 is read as the width part and index 0 as the height part. Both default to 1,
        // which gives a square.
        ratioWidth = array.getFloat(1, 1f)
        ratioHeight = array.getFloat(0, 1f)
        // For a width part of 3 and a height part of 2, the ratio is 0.667, so a layout 300px wide
        // measures 200px tall.
        ratio = ratioHeight / ratioWidth
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming height spec is ignored, and both sizes are passed on as EXACTLY. Under an
        // UNSPECIFIED width spec, getDefaultSize returns 0, so both sizes become 0.
        getDefaultSize(0, widthMeasureSpec).let { width ->
            (width * ratio).toInt().let { height ->
                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            }
        }
    }
}
