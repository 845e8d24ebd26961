// Stand-in for Spannable's HighlightSpan (com.drake.spannable.span), which no Maven registry serves: only what this app calls.
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/** Coloured, not underlined, optionally clickable text (needs ClickableMovementMethod on the TextView). */
class HighlightSpan(
    @ColorInt private val color: Int,
    private val typeface: Typeface? = null,
    private val onClick: ((View) -> Unit)? = null,
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
        typeface?.let { ds.typeface = it }
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
