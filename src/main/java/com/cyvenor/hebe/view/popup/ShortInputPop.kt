/*
 * Bottom popup that collects one line of text and passes it to `result` when the user confirms.
 * `onCreate` chains input filters, fills the title and either a preset text or a hint, then wires
 * the buttons. When `nullable` is false, the complete button's enabled state follows each edit.
 * Pressing Enter on a non-empty field acts as tapping complete.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopShortInputBinding
import com.cyvenor.hebe.utilities.extension.enabled
import com.cyvenor.hebe.utilities.extension.hintStyle
import com.cyvenor.hebe.utilities.extension.textStyle
import com.cyvenor.hebe.utilities.extension.toDiffHintStyle

/**
 * A `maxLength` of zero or less (the default is -1) adds no length limit.
 */
class ShortInputPop(ctx: Context, private val title: String, private val text: String? = "", private val hint: String? = null, private val maxLength: Int = -1, private val nullable: Boolean = false, private val canSpace: Boolean = true, private val allowNumberAndLine: Boolean = true, private val result: (String) -> Unit) : BottomPopupView(ctx) {

    private val binding by binding(PopShortInputBinding::bind)

    override fun onCreate() {
        super.onCreate()

        if (maxLength > 0) {
            // This assignment replaces the filter array, so it must run before the `+=` below, or
            // the character filter would be discarded.
            binding.etFloatInfo.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // Spaces, digits and '-'/'_' are dropped from the input unless allowed.
        if (!canSpace || !allowNumberAndLine) {
            // Returning null accepts the typed or pasted chunk unchanged. Otherwise the filtered
            // chunk replaces it. For example, pasting "a 1_b" with both flags false inserts "ab".
            binding.etFloatInfo.filters += InputFilter { src, start, end, _, _, _ ->
                val kept = src.subSequence(start, end).filter {
                    (canSpace || !it.isWhitespace()) && (allowNumberAndLine || !(it.isDigit() || it == '-' || it == '_'))
                }
                if (kept.length == end - start) null else kept
            }
        }

        binding.etFloatInfo.toDiffHintStyle()
        binding.run {
            tvCancel.clickLimit { dismiss() }
            tvComplete.clickLimit {
                dismiss()
                // The text is read after `dismiss()`. With `nullable` true, the callback can
                // receive an empty string.
                result(binding.etFloatInfo.text.toString())
            }
        }
        binding.tvFloatTitle.setText(title)

        binding.etFloatInfo.run {
            // A null or empty preset shows the hint at size 13. Otherwise the preset is shown at
            // size 15 with the cursor at its end.
            if (this@ShortInputPop.text.isNullOrEmpty()) {
                hintStyle(13f)
                setHint(this@ShortInputPop.hint)
            } else {
                textStyle(15f)
                setText(this@ShortInputPop.text)
                setSelection(length())
                // The text watcher only reacts to later edits, so a prefilled field must enable
                // complete here.
                binding.tvComplete.isEnabled = true
            }
        }

        //不可为空时，需做不为空限制
        if (!nullable) {
            binding.etFloatInfo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Re-evaluated after every edit from the field's `enabled()` check, so the
                    // button tracks the current content.
                    binding.tvComplete.isEnabled = binding.etFloatInfo.enabled()
                }
            })
        } else {
            binding.tvComplete.isEnabled = true
        }

        // Only a key-down Enter on non-empty text is consumed and routed through complete's click
        // handler. Otherwise `false` lets the event continue.
        binding.etFloatInfo.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                binding.etFloatInfo.let {
                    if (it.text.isNullOrEmpty().not()) {
                        binding.tvComplete.performClick()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    override fun getImplLayoutId() = R.layout.pop_short_input
}
