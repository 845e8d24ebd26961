/*
 * Pager title view that keeps the library's color transition between selected and unselected
 * states but draws its text faux-bold. It does this by filling and stroking the glyphs with a
 * 0.7px stroke.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

open class ColorTransitionPagerBoldTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE //填充加描边，使字体加粗
        paint.strokeWidth = 0.7f
        super.onDraw(canvas)
    }
}
