/*
 * Holds a process-wide release flag that only setRelease can change.
 */
package org.cyvenor.upload

object UploaderConfig {

    var isRelease = false
        private set

    fun setRelease(release: Boolean) {
        isRelease = release
    }
}
