/*
 * Bottom popup for editing a longer piece of text under a character limit; the entered string goes
 * to the result callback when the complete button is tapped. onCreate fills the title, preloads
 * the given content and caps input with a length filter. A text watcher keeps a "count/limit"
 * label in step with every edit. When checkContent is true, the complete button is enabled only
 * while the field holds text; cancel just dismisses.
 */
package com.cyvenor.hebe.view.popup

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopLongInputBinding
import com.cyvenor.hebe.utilities.extension.toDiffHintStyle

/**
 * @desc  长文本编辑框
 */
class LongInputPop(
    ctx: Context,
    private val title: String,
    private val content: CharSequence?,
    private val hint: String,
    private val limit: Int = 200,
    private val checkContent: Boolean = false,
    private val result: (String) -> Unit
) : BottomPopupView(ctx) {
    private val binding by binding(PopLongInputBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // The counter starts from the preloaded content: 12 characters with the default limit
            // shows "12/200", and null content shows "0/200".
            tvWordsLimit.text = "${content?.length ?: 0}/$limit"
            tvFloatTitle.text = title

            etFloat.run {
                // The filter is installed before setText, so the preloaded content is capped at
                // limit characters as well.
                filters = arrayOf(InputFilter.LengthFilter(limit))
                toDiffHintStyle(13F, 13F)
                setText(content)
                setHint(this@LongInputPop.hint)
                setSelection(text?.length ?: 0)
                // The initial enabled state is set here because the watcher is registered after
                // setText and so does not fire for the preloaded text.
                if (checkContent) tvComplete.isEnabled = !text.isNullOrEmpty()
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun afterTextChanged(p0: Editable?) {
                        // Reads the field's current text rather than the Editable argument, so
                        // typing, deleting and pasting all refresh the counter.
                        tvWordsLimit.text = "${text?.length ?: 0}/$limit"
                        if (checkContent) tvComplete.isEnabled = !text.isNullOrEmpty()
                    }
                })
            }

            tvCancel.clickLimit { dismiss() }
            tvComplete.clickLimit {
                // When checkContent is false this can deliver an empty string.
                result(binding.etFloat.text.toString())
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_long_input
}
