/*
 * Disables the given view each time it is invoked.
 */
package com.cyvenor.hebe.ui.actor

import android.view.View

class ViewDisabler(
    private val view: View
) : () -> Unit {
    override fun invoke() {
        view.isEnabled = false
    }
}
