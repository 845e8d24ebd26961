/*
 * Shows a centred popup where the user enters a rejection reason. The confirm button is enabled
 * only while the input field holds text. Confirming passes the raw text and this popup to the
 * caller, which then decides whether to dismiss it. The close icon dismisses the popup without
 * calling back.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopRejectBinding
import com.cyvenor.hebe.utilities.extension.hintStyle
import com.cyvenor.hebe.utilities.extension.toDiffHintStyle

/**
 * 审核驳回-驳回原因-弹窗
 */
class RejectPop(ctx: Context, private val callback: (String, RejectPop) -> Unit) : CenterPopupView(ctx) {

    private val binding: PopRejectBinding by binding(this, PopRejectBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.etReject.run {
            // 输入框提示文案
            toDiffHintStyle()
            // hint样式
            hintStyle()
            // 监听输入框变化
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Reads the field itself rather than the Editable argument, so any content at
                    // all counts, including whitespace only.
                    binding.tvEnsure.isEnabled = !this@run.text.isNullOrEmpty()
                }
            })
        }
        binding.ivClose.clickLimit { dismiss() }
        // The text is not trimmed, and this popup stays open here; the callback must dismiss it.
        binding.tvEnsure.clickLimit { callback(binding.etReject.text.toString(), this) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_reject
    }

}
