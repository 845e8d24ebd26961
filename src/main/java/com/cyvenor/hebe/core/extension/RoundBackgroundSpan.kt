/*
 * Draws a range of text as a filled rounded rectangle with the text inside, using its own colour
 * and size instead of the surrounding paint's. The framework calls getSize to reserve horizontal
 * space and then draw to paint the span. Both calls set textPaint's size by the same rule, so the
 * drawn box matches the reserved width. textPaint is mutable state shared by both calls and is
 * overwritten before each use.
 */
package com.cyvenor.hebe.core.extension

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan

class RoundBackgroundSpan(
    // 背景颜色
    private val bgColor: Int = Color.BLUE,
    // 字体颜色
    private val textColor: Int = Color.WHITE,
    // 字体尺寸
    private val textSize: Float? = null,
    //圆角
    private val cornerRadius: Float = getDp(4F),
    //内容与左右的padding距离
    private val padding: Float = 4F
) : ReplacementSpan() {
    // 文字画笔
    private val textPaint = TextPaint().apply {
        //抗锯齿
        this.isAntiAlias = true
    }

    // 设置背景画笔
    private val bgPaint = Paint().apply {
        //抗锯齿
        this.isAntiAlias = true
        this.color = bgColor
        //设置样式-填充
        this.style = Paint.Style.FILL
    }

    // 获取宽度，便于ImageSpan
    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // With no textSize, the span uses the host paint's size minus getSp(4); otherwise it uses
        // getSp(textSize).
        textPaint.textSize = textSize?.let{
            getSp(it)
        }?:(paint.textSize - getSp(4))
        // The reserved width is the text width, truncated to Int, plus getDp(padding) on each
        // side; e.g. 30.7 px of text with getDp(padding) of 8.0 gives 30 + 16 = 46.
        return (textPaint.measureText(text, start, end).toInt() + getDp(padding).toInt() * 2)
    }

    /**
     * The box is centred vertically on the line midpoint (top + bottom) / 2, with a height of
     * descent minus ascent plus twice the padding. The baseline is set so the glyphs' middle,
     * (ascent + descent) / 2, lands on that midpoint; e.g. with ascent -20, descent 5 and midpoint
     * 50, the baseline is 57.5.
     */
    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        textPaint.textSize = textSize?.let{
            getSp(it)
        }?:(paint.textSize - getSp(4))
        // text宽度
        val textWidth = textPaint.measureText(text, start, end)
        // 获取paint的尺寸信息
        val fontMetrics = textPaint.fontMetrics
        // 整个 SPAN矩形框
        val rectF = RectF(
            x, (top + bottom) / 2f - (fontMetrics.descent - fontMetrics.ascent + getDp(padding) * 2) / 2,
            x + textWidth + (getDp(padding) * 2), (top + bottom) / 2f  + (fontMetrics.descent - fontMetrics.ascent + getDp(padding) * 2) / 2
        )
        // 画背景
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint)
        // 获取paint绘制text时，text左下脚的坐标
        val textY = (top + bottom) / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2
        textPaint.color = textColor
        // The text starts one padding in from the box's left edge, matching the left padding
        // counted in getSize.
        canvas.drawText(text, start, end, rectF.left + getDp(padding), textY, textPaint)
    }
}
