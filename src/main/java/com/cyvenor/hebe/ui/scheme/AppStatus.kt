/*
 * Holds one process-wide mutable flag, false until code sets it.
 */
package com.cyvenor.hebe.ui.scheme

object AppStatus {

    var alive = false
}
