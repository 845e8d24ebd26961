/*
 * A radio row for FilterGroup that has no button graphic and no background. Its checked state
 * shows as a left indicator drawable with red text, and its unchecked state as a transparent
 * indicator with grey text. Both states use the same drawable padding, so the text keeps the same
 * horizontal offset when the selection moves. onDraw sets a 0.7 stroke before each draw, so the
 * text looks bold in both states.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import com.cyvenor.hebe.R

/**
 * 筛选单项
 *
 */

class FilterItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {
    private val indicator: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.shape_filter_indicator, context.theme)
    private val indicatorTransparent: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.shape_filter_indicator_transparent, context.theme)

    /**
     * This is reused as the compound drawable padding in both checked states.
     */
    private var padding = context.resources.getDimension(R.dimen.dp_12).toInt()

    init {
        background = null
        buttonDrawable = null
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val vertical = context.resources.getDimension(R.dimen.dp_15).toInt()
        val horizontal = context.resources.getDimension(R.dimen.dp_12).toInt()
        // The left padding is 0 because the indicator and its drawable padding provide the left
        // spacing.
        setPadding(0, vertical, horizontal, vertical)
        // This call runs the override below, which installs the transparent indicator and grey
        // text before the first draw.
        isChecked = false
    }

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.7f
        super.onDraw(canvas)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        if (checked) {
            setTextColor(context.getColor(R.color.red_ee483c))
            setCompoundDrawablesWithIntrinsicBounds(indicator, null, null, null)
            compoundDrawablePadding = padding
        } else {
            setCompoundDrawablesWithIntrinsicBounds(indicatorTransparent, null, null, null)
            compoundDrawablePadding = padding

            setTextColor(context.getColor(R.color.gray_999999))
        }
    }
}
