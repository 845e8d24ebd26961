/*
 * Reacts to a successful CV send by showing a toast, then turning the send button into a disabled
 * sent label.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.SendNameCardBean

class SendCvResultHandler(
    private val activity: ActorDetailActivity
) : (ResultBuilder<SendNameCardBean>) -> Unit {
    override fun invoke(result: ResultBuilder<SendNameCardBean>) {
        result.onSuccess {toast(stringOf(R.string.send_cv_success))
            // Disabling tvSend stops further taps on it after a successful send.
            activity.binding.tvSend.isEnabled = false
            activity.binding.tvSend.text = stringOf(R.string.tip_sent)
        }
    }
}
