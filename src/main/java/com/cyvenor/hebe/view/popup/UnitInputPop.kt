/*
 * Shows a bottom popup where the user types one value under a title, optionally limited to a
 * numeric range, and hands the typed text back through the result callback. onCreate installs the
 * range filter, fills the title and the initial text or hint, and connects cancel, complete,
 * text-change and Enter-key handling. The Complete button and the Enter key both end in the same
 * path, which closes the popup and then passes the raw text on.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopUnitInputBinding
import com.cyvenor.hebe.utilities.RangeInputFilter
import com.cyvenor.hebe.utilities.extension.enabled
import com.cyvenor.hebe.utilities.extension.hintStyle
import com.cyvenor.hebe.utilities.extension.textStyle
import com.cyvenor.hebe.utilities.extension.toDiffHintStyle

class UnitInputPop(
    ctx: Context,
    private val title: String,
    private val text: String? = "",
    private val hint: String? = null,
    private val valueRange: Array<Int>? = null,
    private val unit: String,
    private val result: (String) -> Unit
) : BottomPopupView(ctx) {

    private val binding by binding(PopUnitInputBinding::bind)

    override fun getImplLayoutId() = R.layout.pop_unit_input

    override fun onCreate() {
        super.onCreate()
        // A non-empty range must have at least two entries, read as the lower and upper bound; for
        // title "Age", [1, 120] and unit "y" the message becomes "Age范围为1-120y". Assigning filters
        // replaces any filters already set on the field.
        valueRange?.let {
            if (it.isNotEmpty()) {
                val values = "${title}范围为${it[0]}-${it[1]}$unit"
                binding.etFloatInfo.filters = arrayOf(RangeInputFilter(it[0],it[1], values))
            }
        }
        val inputEditText = binding.etFloatInfo

        inputEditText.toDiffHintStyle()
        binding.tvCancel.clickLimit { dismiss() }
        binding.tvComplete.clickLimit {
            // The popup is dismissed before the callback runs, so the caller receives the text
            // after closing has begun.
            dismiss()
            result(inputEditText.text.toString())
        }

        binding.tvFloatTitle.setText(title)
        if (text.isNullOrEmpty()) {
            inputEditText.hintStyle(13f)
            inputEditText.hint = hint
        } else {
            inputEditText.textStyle(15f)
            inputEditText.hint = hint
            inputEditText.setText(text)
            // Places the caret after the prefilled text, so typing appends to it.
            inputEditText.setSelection(inputEditText.length())
        }

        inputEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvComplete.isEnabled = inputEditText.enabled()
            }
        })

        inputEditText.setOnKeyListener { _, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_DOWN && !inputEditText.text.isNullOrEmpty()) {
                binding.tvComplete.performClick()
                return@setOnKeyListener true
            }
            false
        }
    }
}
