/*
 * Segmented progress bar: setMax adds one 2dp-high, equally weighted segment per item, with a
 * divider drawable between segments, and updateProgress marks the first progress segments as
 * selected. setMax must run first, since updateProgress rejects values above max.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.cyvenor.hebe.R

/**
 * 描述：图片浏览页面的 Progress
 */
class PictureViewerProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var max = 0
    private var progress = 0

    init {
        showDividers = SHOW_DIVIDER_MIDDLE
        val drawable: Drawable? = ContextCompat.getDrawable(
            context, R.drawable.shape_picture_viewer_progress_divider
        )
        dividerDrawable = drawable
    }

    fun setMax(max: Int) {
        this.max = max
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 1.0F
        layoutParams.height = context.resources.getDimension(R.dimen.dp_2).toInt()
        for (i in 0 until max) {
            val view = View(context).apply {
                setBackgroundResource(R.drawable.shape_picture_viewer_progress)
            }
            addView(view, layoutParams)
        }
    }

    fun updateProgress(progress: Int) {
        // Values of 0 or below, or above max, are ignored, so progress can never return to zero.
        if (progress <= 0 || progress > max) return
        if (progress == this.progress) return
        // Only the segments between the old and new progress are repainted: going from 2 to 4
        // selects indices 2 and 3, and going from 4 to 1 clears indices 1 to 3.
        if (this.progress < progress) {
            for (index in this.progress until progress) {
                getChildAt(index).setBackgroundResource(R.drawable.shape_picture_viewer_progress_selected)
            }
        } else {
            for (index in progress until this.progress) {
                getChildAt(index).setBackgroundResource(R.drawable.shape_picture_viewer_progress)
            }
        }
        this.progress = progress
    }
}
