/*
 * Lets the Flexbox base layout measure and wrap every line without a limit, then trims the line
 * list returned by getFlexLinesInternal down to maxLines, so the stored limit never reaches the
 * base class.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayout

class FlexBoxEllipsisLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    // -1 means no line limit
    var maxLines: Int = -1
        private set

    init {
        // Take over the line limit so the base layout always measures every line
        maxLines = super.getMaxLine()
        super.setMaxLine(-1)
    }

    override fun setMaxLine(maxLines: Int) {
        this.maxLines = maxLines
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val raw: MutableList<FlexLine> = super.getFlexLinesInternal()
        val allLineCount: Int = raw.size
        // For example, maxLines 2 with 5 measured lines clears indices 2 to 4 and keeps 2 lines; a
        // limit of -1 or 0 keeps them all.
        if (1 <= maxLines && maxLines < allLineCount) {
            raw.subList(maxLines, allLineCount).clear()
        }
        return raw
    }

    @Deprecated("")
    override fun getMaxLine(): Int {
        // Always reports no limit; the real limit is in maxLines.
        return -1
    }
}
