/*
 * Hides the activity's send button, leaving its text and enabled state untouched.
 */
package com.cyvenor.hebe.ui.actor

import androidx.core.view.isVisible

internal class SendButtonHideCallback(
    private val activity: ActorDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.binding.tvSend.isVisible = false
    }

}
