/*
 * Runs the same confirmation flow as DeleteConfirmPop, but uses its own layout and shows the role
 * name as the red highlighted text.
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
import com.cyvenor.hebe.databinding.PopDeleteRoleBinding

// 删除二次确认弹窗
class DeleteRolePop(
    ctx: Context,
    private val role: String,
    private val callback: () -> Unit,
) : CenterPopupView(ctx) {
    private val binding by binding(PopDeleteRoleBinding::bind)

    override fun onCreate() {
        super.onCreate()
        val str = stringArrayOf(R.array.role_delete_tip)
        // The role is placed between the first and second entries of role_delete_tip, so that
        // array needs at least two items.
        binding.tvTitle.text = str[0].addSpan(role, ColorSpan(colorOf(R.color.red_f73a41))).addSpan(str[1])
        binding.ivClose.clickLimit {
            dismiss()
        }
        binding.tvCancel.clickLimit {
            dismiss()
        }
        binding.tvEnsure.clickLimit {
            // The popup is dismissed first, so by the time the callback's work starts, the dialog
            // is already closing.
            dismiss()
            callback()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_delete_role
}
