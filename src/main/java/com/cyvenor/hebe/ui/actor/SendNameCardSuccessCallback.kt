/*
 * Stores a successful name card result on the view model and shows the send button enabled; a null
 * result changes nothing.
 */
package com.cyvenor.hebe.ui.actor

import androidx.core.view.isVisible
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.data.SendNameCardBean

internal class SendNameCardSuccessCallback(
    private val activity: ActorDetailActivity
) : (SendNameCardBean?) -> Unit {
    override fun invoke(bean: SendNameCardBean?) {
        bean?.let {
            activity.viewModel.sendNameCardBean = it
            activity.binding.tvSend.isVisible = true
            activity.binding.tvSend.isEnabled = true
            // Status 1 labels the button with usage, e.g. useNum 2 and limitNum 5 append （2/5）;
            // any other status shows the view_number text.
            if (1 == it.getSendStatus()) {
                activity.binding.tvSend.text = "${stringOf(R.string.send_name_card)}（${it.useNum}/${it.limitNum}）"
            } else {
                activity.binding.tvSend.text = stringOf(R.string.view_number)
            }
        }
    }

}
