/*
 * Shows a bottom sheet for editing a role's type and its character setting, prefilled from the
 * constructor values. Each field has a length cap and a live "count/limit" counter. Complete
 * checks that both fields have text; if either is empty it shows a toast and stays open. Otherwise
 * it dismisses and hands the trimmed values to result.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.databinding.PopRoleRecruitBinding
import com.cyvenor.hebe.utilities.extension.toDiffHintStyle

/**
 * 角色招募--确认弹窗
 * @param role 角色扮演类型
 * @param biography 角色人物设定
 */
class RoleRecruitPop(ctx: Context,
                     private val role: String,
                     private val biography: String,
                     private val result: (String, String) -> Unit) : BottomPopupView(ctx) {

    companion object {
        private const val ROLE_LIMIT = 10
        private const val BIOGRAPHY_LIMIT = 300
    }

    private val binding: PopRoleRecruitBinding by binding(this, PopRoleRecruitBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.clickLimit { dismiss() }
        binding.tvComplete.clickLimit {
            // The emptiness check runs on the untrimmed text; trimming happens only when building
            // the callback values.
            if (binding.etRole.text.isNullOrEmpty() || binding.etBiography.text.isNullOrEmpty()) {
                toast(R.string.please_complete_role_info)
            } else {
                // Unlike the other popups here, this one closes itself before calling back.
                dismiss()
                // 回调结果
                val role = binding.etRole.text.toString().trim()
                val biography = binding.etBiography.text.toString().trim()
                result(role, biography)
            }
        }
        // 编辑框：角色定位
        binding.etRole.run {
            // Caps input at 10 characters. TextView applies filters in setText too, so a preset
            // role longer than 10 characters is cut to fit.
            filters = arrayOf(InputFilter.LengthFilter(ROLE_LIMIT))
            toDiffHintStyle()
            // 监听输入框变化
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // For example, 3 characters shows "3/10".
                    binding.tvRoleLimit.text = "${this@run.text?.length ?: 0}/${ROLE_LIMIT}"
                }
            })
            // The watcher is added before setText, so setting the preset text already updates the
            // counter.
            setText(role)
            // Puts the cursor after the prefilled text.
            if (role.isNotEmpty()) setSelection(length())
        }
        // 编辑框：人物设定
        binding.etBiography.run {
            // Caps the setting at 300 characters, including any preset text.
            filters = arrayOf(InputFilter.LengthFilter(BIOGRAPHY_LIMIT))
            toDiffHintStyle()
            // 监听输入框变化
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    binding.tvBiographyLimit.text = "${this@run.text?.length ?: 0}/${BIOGRAPHY_LIMIT}"
                }
            })
            // As with the role field, the preset text is set after the watcher so the counter
            // starts at its real length.
            setText(biography)
            if (biography.isNotEmpty()) setSelection(length())
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_role_recruit
    }

}
