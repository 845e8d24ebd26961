/*
 * Asks the user to confirm a deletion by showing the given message in red inside a fixed sentence.
 * The close and cancel buttons only dismiss, while confirm dismisses and then runs the callback.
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
import com.cyvenor.hebe.databinding.PopDeleteConfirmBinding

// 删除二次确认弹窗
class DeleteConfirmPop(
    ctx: Context,
    private val msg: String,
    private val callback: () -> Unit,
) : CenterPopupView(ctx) {
    private val binding by binding(PopDeleteConfirmBinding::bind)

    override fun onCreate() {
        super.onCreate()
        val str = stringArrayOf(R.array.role_delete_tip)
        // The first two entries of role_delete_tip become the text before and after msg, so the
        // array needs at least two items, and only msg gets the red color.
        binding.tvTitle.text = str[0].addSpan(msg, ColorSpan(colorOf(R.color.red_f73a41))).addSpan(str[1])
        binding.ivClose.clickLimit {
            dismiss()
        }
        binding.tvCancel.clickLimit {
            dismiss()
        }
        binding.tvEnsure.clickLimit {
            dismiss()
            callback()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_delete_confirm
}
