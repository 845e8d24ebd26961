/*
 * Bottom popup that collects four text fields, each set up from its own InputItemReady (label,
 * hint, prefilled text, max length, whether it may stay empty) and handed back on confirm.
 * onCreate wires the cancel and complete buttons first, then runs initInputItem once per field in
 * a fixed order. The complete button's enabled state is shared by all four fields, and each
 * field's setup or text listener may overwrite it. On complete, each item's own result callback
 * gets its field's text, then the optional results callback gets all four texts as one list.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopSocialAccountInputBinding
import com.cyvenor.hebe.utilities.extension.enabled
import com.cyvenor.hebe.utilities.extension.hintStyle
import com.cyvenor.hebe.utilities.extension.textStyle
import com.cyvenor.hebe.utilities.extension.toDiffHintStyle

/**
 * 社交账号输入弹窗
 * @property [sinaInputReady] 新浪微博账号
 * @property [littleRedBookInputReady] 小红书账号
 * @property [tiktokInputReady] Tiktok 账号
 * @property [otherInputReady] 其他账号
 */
class SocialAccountsInputPop(
    ctx: Context,
    private val title: String,
    private val sinaInputReady: InputItemReady,
    private val littleRedBookInputReady: InputItemReady,
    private val tiktokInputReady: InputItemReady,
    private val otherInputReady: InputItemReady,
    private val results: ((result: List<String>) -> Unit)? = null
) : BottomPopupView(ctx) {

    private val binding by binding(PopSocialAccountInputBinding::bind)

    override fun getImplLayoutId() = R.layout.pop_social_account_input

    override fun onCreate() {
        super.onCreate()
        binding.tvFloatTitle.text = title
        binding.tvCancel.clickLimit { dismiss() }
        // The popup is dismissed first, and the texts are read afterwards from the still-bound
        // views. Per-item callbacks fire before the combined list, whose order is always Sina,
        // LittleRedBook, Tiktok, Other.
        binding.tvComplete.clickLimit {
            dismiss()
            sinaInputReady.result?.invoke(binding.etSina.text.toString())
            littleRedBookInputReady.result?.invoke(binding.etLittleRedBook.text.toString())
            tiktokInputReady.result?.invoke(binding.etTiktok.text.toString())
            otherInputReady.result?.invoke(binding.etOther.text.toString())
            results?.invoke(
                listOf(
                    binding.etSina.text.toString(),
                    binding.etLittleRedBook.text.toString(),
                    binding.etTiktok.text.toString(),
                    binding.etOther.text.toString()
                )
            )
        }

        // The call order matters because each call can set tvComplete's enabled state, so a later
        // field can override an earlier one.
        initInputItem(sinaInputReady, binding.tvSina, binding.etSina)
        initInputItem(littleRedBookInputReady, binding.tvLittleRedBook, binding.etLittleRedBook)
        initInputItem(tiktokInputReady, binding.tvTiktok, binding.etTiktok)
        initInputItem(otherInputReady, binding.tvOther, binding.etOther)
    }

    private fun initInputItem(
        inputItemReady: InputItemReady,
        tvInputTitle: TextView,
        editText: EditText
    ) {
        tvInputTitle.text = inputItemReady.title
        // A maxLength of 0 or below adds no limit. Assigning filters replaces any filters the
        // layout already set rather than adding to them.
        if (inputItemReady.maxLength > 0) editText.filters = arrayOf(InputFilter.LengthFilter(inputItemReady.maxLength))
        //设置默认样式
        editText.toDiffHintStyle()

        // Null or empty text shows the hint at 13f. Otherwise the text is shown at 15f with the
        // cursor at its end, and complete is enabled at once.
        if (inputItemReady.text.isNullOrEmpty()) {
            editText.hintStyle(13f)
            editText.setHint(inputItemReady.hint)
        } else {
            editText.textStyle(15f)
            editText.setText(inputItemReady.text)
            editText.setSelection(editText.length())
            binding.tvComplete.isEnabled = true
        }

        // A nullable item enables complete outright. A non-nullable one sets complete after every
        // edit from this field's own enabled() check, regardless of the other fields.
        if (!inputItemReady.nullable) {
            //由于不为空，那么监听输入内容来判断 [binding.tvComplete] 是否可用
            editText.addTextChangedListener(
                afterTextChanged = {
                    binding.tvComplete.isEnabled = editText.enabled()
                }
            )
        } else binding.tvComplete.isEnabled = true
    }

}
