/*
 * ImageSpan that moves the canvas to x and to half of (top + bottom − drawable height), then
 * restores it. For example, top 0, bottom 60 and height 20 draw the image at 20, midway in the
 * line.
 */
package com.cyvenor.hebe.core.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan drawn centred on the text line, for systems without ImageSpan.ALIGN_CENTER.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        canvas.translate(x, (top + bottom - d.bounds.height()) / 2f)
        d.draw(canvas)
        canvas.restore()
    }
}
