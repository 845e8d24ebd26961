/*
 * Updates the send button after a failed name card request, choosing the outcome by error code.
 */
package com.cyvenor.hebe.ui.actor

import androidx.core.view.isVisible
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.view.toast

internal class SendNameCardFailureCallback(
    private val activity: ActorDetailActivity
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        when (code) {
            // Code 1071 keeps the button visible but disabled with the tip_sent text, and shows no
            // toast.
            1071 -> {
                activity.binding.tvSend.run {
                    isVisible = true
                    isEnabled = false
                    text = stringOf(R.string.tip_sent)
                }
            }
            else -> {
                // Any other code, null included, hides the button and toasts code and message, so
                // both missing gives "null : null".
                activity.binding.tvSend.isVisible = false
                toast("$code : $message")
            }
        }
    }

}
