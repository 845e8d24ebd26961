// Stand-in for BRV's global settings (com.drake.brv.utils.BRV), which no Maven registry serves: only what this app calls.
package com.drake.brv.utils

object BRV {
    /** Minimum time in ms between two handled item clicks. */
    internal var clickThrottle = 500L

    fun setClickThrottle(millis: Long) {
        clickThrottle = millis
    }
}
