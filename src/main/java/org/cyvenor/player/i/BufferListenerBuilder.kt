/*
 * Holds optional buffering callbacks set through a builder-style DSL. Each onX call stores its
 * lambda and replaces any earlier one, and callbacks that are never set stay null.
 */
package org.cyvenor.player.i

class BufferListenerBuilder {

    internal var startBuffer: ((Int) -> Unit)? = null
    internal var endBuffer: ((Int) -> Unit)? = null
    internal var updateBuffer: ((Int) -> Unit)? = null

    fun onStartBuffer(action: (Int) -> Unit) {
        startBuffer = action
    }

    fun onEndBuffer(action: (Int) -> Unit) {
        endBuffer = action
    }

    fun onUpdateBuffer(action: (Int) -> Unit) {
        updateBuffer = action
    }
}
