/*
 * Shows a radio button as centred 13sp text only, using text weight and colour to mark the checked
 * state.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRadioButton
import com.cyvenor.hebe.R

class UpcomingRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {
    init {
        this.background = null
        buttonDrawable = null
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // A thin stroke over the fill thickens the glyphs, so the checked label looks
                // bolder.
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.7f
                setTextColor(context.getColor(R.color.black_232830))
            } else {
                paint.style = Paint.Style.FILL
                paint.strokeWidth = 1f
                setTextColor(context.getColor(R.color.gray_666666))
            }
        }
        // The listener fires only on changes, so the unchecked look is set directly here.
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 1f
        setTextColor(context.getColor(R.color.gray_666666))
    }
}
