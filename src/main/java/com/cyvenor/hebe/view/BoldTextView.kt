/*
 * TextView that draws faux-bold text by filling and stroking its glyphs with a 0.7px stroke before
 * the normal text drawing runs.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE //填充加描边，使字体加粗
        paint.strokeWidth = 0.7f
        super.onDraw(canvas)
    }
}
