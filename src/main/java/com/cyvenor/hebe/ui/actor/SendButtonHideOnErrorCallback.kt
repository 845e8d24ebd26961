/*
 * Hides the activity's send button when an error arrives; the throwable is ignored.
 */
package com.cyvenor.hebe.ui.actor

import androidx.core.view.isVisible

internal class SendButtonHideOnErrorCallback(
    private val activity: ActorDetailActivity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.binding.tvSend.isVisible = false
    }

}
