/*
 * Shows a centered card with a person's avatar, name, company and phone number, plus a
 * certification badge picked from the bean's company and admin fields, and lets the user copy the
 * phone number. All views are filled once in onCreate from the bean passed to the constructor.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.copyToClipboard
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadCircleImage
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.SendNameCardBean
import com.cyvenor.hebe.databinding.PopCastContactBinding

// 名片联系方式弹窗
class CastContactPop(ctx: Context, private val bean: SendNameCardBean) : CenterPopupView(ctx) {
    private val binding by binding(PopCastContactBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.ivAvatar.loadCircleImage(bean.avatar, placeholder = R.drawable.avatar_default)
        binding.tvName.text = bean.userName
        binding.tvCompany.text = bean.companyName
        binding.tvPhone.text = bean.mobile

        // 0 无公司信息；1 普通员工；2 管理员
        binding.ivCertified.visibility = if (userType() == 0) View.GONE else View.VISIBLE
        binding.ivCertified.loadImage(
            when (userType()) {
                1 -> R.drawable.certified_sign
                else -> R.drawable.certified_admin_sign
            }
        )

        // Copies the same mobile string shown in tvPhone, confirms with a toast and then closes
        // the card.
        binding.tvCopy.clickLimit {
            context.copyToClipboard(bean.mobile)
            toast("已复制到剪切板")
            dismiss()
        }
    }

    /**
     * Having no company (companyId 0L) wins over isAdmin: companyId 0 with isAdmin 1 gives 0,
     * companyId 7 with isAdmin 0 gives 1, and any other isAdmin value gives 2.
     */
    private fun userType(): Int = if (bean.companyId == 0L) 0 else if (bean.isAdmin == 0) 1 else 2

    override fun getImplLayoutId(): Int = R.layout.pop_cast_contact
}
