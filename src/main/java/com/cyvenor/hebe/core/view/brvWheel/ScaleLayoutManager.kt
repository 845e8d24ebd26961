/*
 * A LinearLayoutManager that sizes every child to one slot, which is the list's length divided by
 * visibleCount. After each layout and each scroll step it scales and fades the visible children by
 * their distance from the centre slot. RecyclerWheelViewModule pads the list using this same
 * itemSize.
 */
package com.cyvenor.hebe.core.view.brvWheel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lays out [visibleCount] equal items across the list; the item at slot [centerPosition] is shown
 * full size and the others smaller and fainter the further they are from it.
 */
class ScaleLayoutManager(
    context: Context,
    orientation: Int,
    val centerPosition: Int,
    val visibleCount: Int
) : LinearLayoutManager(context, orientation, false) {

    /**
     * Integer division, so leftover pixels are dropped, for example 1000 / 3 gives 333. Before the
     * first layout the length is 0, so the size is 0.
     */
    val itemSize: Int
        get() = (if (orientation == HORIZONTAL) width else height) / visibleCount

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        // The child's size is set before it is measured, so each item fills exactly one slot
        // whatever its own layout params say.
        if (orientation == HORIZONTAL) child.layoutParams.width = itemSize else child.layoutParams.height = itemSize
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { scaleChildren() }

    private fun scaleChildren() {
        val size = itemSize.takeIf { it > 0 } ?: return
        // Midpoint of the centre slot, measured from the list's edge. Example: size 200,
        // centerPosition 2 gives 500.
        val center = centerPosition * size + size / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val mid = if (orientation == HORIZONTAL) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            // Distance is measured in slots and capped at 1. A child with its midpoint at 600 is
            // 0.5 slot away, so it gets scale 0.875 and alpha 0.75; any child a full slot or more
            // away gets 0.75 and 0.5.
            val distance = minOf(1f, abs(mid - center) / size)
            child.scaleX = 1f - 0.25f * distance
            child.scaleY = 1f - 0.25f * distance
            child.alpha = 1f - 0.5f * distance
        }
    }
}
