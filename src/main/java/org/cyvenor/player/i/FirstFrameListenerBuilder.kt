/*
 * Holds one optional first-frame callback, and a later onFirstFrame call replaces it.
 */
package org.cyvenor.player.i

class FirstFrameListenerBuilder {

    internal var firstFrame: (() -> Unit)? = null

    fun onFirstFrame(action: () -> Unit) {
        firstFrame = action
    }
}
