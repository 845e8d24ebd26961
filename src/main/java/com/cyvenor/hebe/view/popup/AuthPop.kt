/*
 * Shows a centred XPopup dialog with two mutually exclusive option views and a code field. On
 * confirm it passes the entered text and the popup itself to callback and leaves dismissal to the
 * caller. Which option is selected is not passed on.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.databinding.PopAuthBinding

class AuthPop(ctx: Context, internal val callback: (code: String, pop: AuthPop) -> Unit) : CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_auth
    }

    private val binding by binding { PopAuthBinding.bind(it) }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            // The broker option starts selected, and each option's click deselects the other, so
            // exactly one stays selected.
            tvBroker.isSelected = true
            tvProducer.isSelected = false

            tvBroker.clickLimit {
                tvBroker.isSelected = true
                tvProducer.isSelected = false
            }

            tvProducer.clickLimit {
                tvBroker.isSelected = false
                tvProducer.isSelected = true
            }

            ivClose.clickLimit {
                dismiss()
            }
            tvConfirm.clickLimit {
                // Empty input shows a toast and returns early, keeping the dialog open without
                // calling callback.
                if (etCode.text.isNullOrEmpty()) {
                    toast("请输入邀请码")
                    return@clickLimit
                }
                callback(etCode.text.toString(), this@AuthPop)
            }
        }

    }
}
