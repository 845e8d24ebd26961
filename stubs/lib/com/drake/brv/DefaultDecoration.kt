// Stand-in for BRV's DefaultDecoration (com.drake.brv), which no Maven registry serves: only what this app calls.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.max

/** Spacing (and a drawn line for HORIZONTAL/VERTICAL) between items. */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL
        @JvmName("assignOrientation") set

    /** Also put dividers before the first and after the last row/column. */
    var includeVisible = false

    private var size = 1
    private var drawable: Drawable? = null
    private var marginStart = 0
    private var marginEnd = 0

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    fun setDrawable(@DrawableRes drawableRes: Int) {
        val d = ContextCompat.getDrawable(context, drawableRes) ?: return
        drawable = d
        size = max(1, max(d.intrinsicHeight, d.intrinsicWidth))
    }

    fun setColor(@ColorInt color: Int) {
        drawable = ColorDrawable(color)
    }

    fun setMargin(start: Int, end: Int) {
        marginStart = start
        marginEnd = end
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val last = position == count - 1
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                if (includeVisible && position == 0) outRect.top = size
                if (!last || includeVisible) outRect.bottom = size
            }
            DividerOrientation.VERTICAL -> {
                if (includeVisible && position == 0) outRect.left = size
                if (!last || includeVisible) outRect.right = size
            }
            DividerOrientation.GRID -> {
                val lm = parent.layoutManager as? GridLayoutManager
                val spanCount = lm?.spanCount ?: 1
                val lookup = lm?.spanSizeLookup
                val column = lookup?.getSpanIndex(position, spanCount) ?: 0
                val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
                val span = lookup?.getSpanSize(position) ?: 1
                if (includeVisible) {
                    outRect.left = size - column * size / spanCount
                    outRect.right = (column + span) * size / spanCount
                    if (row == 0) outRect.top = size
                    outRect.bottom = size
                } else {
                    outRect.left = column * size / spanCount
                    outRect.right = size - (column + span) * size / spanCount
                    if (row > 0) outRect.top = size
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        // BRV draws grid dividers as well. Here a GRID decoration only reserves the space set in
        // getItemOffsets, so a colour or drawable set on it is never drawn.
        if (orientation == DividerOrientation.GRID) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || (position == count - 1 && !includeVisible)) continue
            if (orientation == DividerOrientation.HORIZONTAL) {
                val top = child.bottom + child.translationY.toInt()
                d.setBounds(parent.paddingLeft + marginStart, top, parent.width - parent.paddingRight - marginEnd, top + size)
            } else {
                val left = child.right + child.translationX.toInt()
                d.setBounds(left, parent.paddingTop + marginStart, left + size, parent.height - parent.paddingBottom - marginEnd)
            }
            d.draw(canvas)
        }
    }
}
