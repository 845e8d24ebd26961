/*
 * Centered confirmation popup for switching roles. It builds a tip from two string-array parts
 * with the role name in red between them. Only the ensure button runs callback; close and cancel
 * just dismiss.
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
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopSwitchRoleBinding

/**
 * 切换角色弹窗
 * @property [roleType] 角色类型 1：经纪人  其他：制作人
 */
class SwitchRolePop(ctx: Context, private val roleType: Int, private val callback: () -> Unit) :
    CenterPopupView(ctx) {

    private val binding by binding(PopSwitchRoleBinding::bind)

    override fun getImplLayoutId() = R.layout.pop_switch_role

    override fun onCreate() {
        super.onCreate()

        //切换角色说明 tip
        val roleName =
            stringOf(if (roleType == 1) R.string.broker else R.string.producer)
        // The tip array must hold at least two entries, or indexing 1 throws. For example,
        // roleType 1 puts the broker name between tips[0] and tips[1].
        val tips = stringArrayOf(R.array.switch_role_tip)
        binding.tvTip.text = tips[0]
            .addSpan(" $roleName ", ColorSpan(colorOf(R.color.red_ee483c)))
            .addSpan(tips[1])

        binding.ivClose.clickLimit { dismiss() }

        binding.tvCancel.clickLimit { dismiss() }

        // callback runs before dismiss, so it executes while the popup is still showing.
        binding.tvEnsure.clickLimit {
            callback.invoke()
            dismiss()
        }
    }

}
