/*
 * Holds one optional no-argument callback, and a later onNoNetBuffer call replaces it.
 */
package org.cyvenor.player.i

class NoNetBufferListenerBuilder {

    internal var noNetBuffer: (() -> Unit)? = null

    fun onNoNetBuffer(action: () -> Unit) {
        noNetBuffer = action
    }
}
