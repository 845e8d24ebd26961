// Stand-in for Spannable's ClickableMovementMethod (com.drake.spannable.movement), which no Maven registry serves: only what this app calls.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

/** Dispatches taps on ClickableSpans in a TextView. */
class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val shared by lazy { ClickableMovementMethod() }

        fun getInstance(): ClickableMovementMethod = shared
    }
}
