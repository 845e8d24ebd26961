/*
 * Radio button styled as a plain text filter option. It has no background and no dot, uses 13sp
 * text and vertical padding, draws its text faux-bold, and switches between red and gray text as
 * its checked state changes.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import com.cyvenor.hebe.R

class ActorFilterItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs) {

    init {
        background = null
        setButtonDrawable(null)  // 将radiobutton的默认圆点去掉
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        // This goes through the overridden setChecked, so the gray unchecked color is already
        // applied when construction finishes.
        isChecked = false
        context.resources.getDimension(R.dimen.dp_10).toInt().let {
            setPadding(0, it, 0, it)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Stroking the glyph outlines as well as filling them thickens the text. The paint is
        // reset before every draw because the superclass draws with the same paint.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.7f
        super.onDraw(canvas)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        if (checked) {
            setTextColor(context.getColor(R.color.red_fa6068))
        } else {
            setTextColor(context.getColor(R.color.gray_666666))
        }
    }
}
