/*
 * A text view that switches between a line-limited and an unlimited display by setting maxLines
 * from expandState; the end ellipsis marks cut text while shrunk. XML attributes give the start
 * state, the shrunk line count and whether a tap toggles. toggle and the one-shot layout listener
 * reapply the state.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import com.cyvenor.hebe.R

/**
 * Text that shows [maxLinesOnShrink] lines when shrunk and all lines when expanded; a tap toggles
 * when toggling is enabled.
 */
class FlexibleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var maxLinesOnShrink = 3

    /**
     * [STATE_SHRINK] or [STATE_EXPAND].
     */
    var expandState = STATE_SHRINK
        private set

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlexibleTextView)
        maxLinesOnShrink = a.getInt(R.styleable.FlexibleTextView_ftv_MaxLinesOnShrink, maxLinesOnShrink)
        expandState = a.getInt(R.styleable.FlexibleTextView_ftv_InitState, STATE_SHRINK)
        // Toggling on tap is on unless the attribute turns it off.
        if (a.getBoolean(R.styleable.FlexibleTextView_ftv_EnableToggle, true)) setOnClickListener { toggle() }
        a.recycle()
        ellipsize = TextUtils.TruncateAt.END
        applyState()
    }

    fun toggle() {
        expandState = if (expandState == STATE_SHRINK) STATE_EXPAND else STATE_SHRINK
        applyState()
    }

    /**
     * Lays the text out again, in its current state, once the view has its width.
     */
    fun registerViewTreeObserver() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so each call reapplies the state only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                applyState()
            }
        })
    }

    private fun applyState() {
        // Int.MAX_VALUE lifts the line limit when expanded.
        maxLines = if (expandState == STATE_SHRINK) maxLinesOnShrink else Int.MAX_VALUE
    }

    companion object {
        const val STATE_SHRINK = 0
        const val STATE_EXPAND = 1
    }
}
