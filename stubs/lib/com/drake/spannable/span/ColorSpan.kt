// Stand-in for Spannable's ColorSpan (com.drake.spannable.span), which no Maven registry serves: only what this app calls.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/** Text colour span. */
class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color)
