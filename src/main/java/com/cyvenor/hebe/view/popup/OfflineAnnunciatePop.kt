/*
 * Centered notice popup whose title wraps the caller's message in fixed text taken from a string
 * array, with the message coloured red. Close and cancel only dismiss. Confirm dismisses and then
 * runs the callback.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.stringArrayOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopOfflineAnnunciateBinding

/**
 * @desc  线下告知弹窗
 */
class OfflineAnnunciatePop(
    ctx: Context,
    private val msg: String,
    private val callback: () -> Unit
) : CenterPopupView(ctx) {
    private val binding by binding(PopOfflineAnnunciateBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // The array needs at least two entries: index 0 is the text before msg and index 1 the
            // text after it.
            val text = stringArrayOf(R.array.annunciate_offline_tip)
            // The title reads text[0] + msg + text[1], with only msg in red.
            tvTitle.text = text[0]
                .addSpan(msg, ColorSpan(colorOf(R.color.red_f73a41)))
                .addSpan(text[1])

            ivClose.clickLimit { dismiss() }
            tvCancel.clickLimit { dismiss() }
            tvEnsure.clickLimit {
                // Dismiss is requested before the callback runs, so the callback cannot depend on
                // the popup still showing.
                dismiss()
                callback()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_offline_annunciate
}
