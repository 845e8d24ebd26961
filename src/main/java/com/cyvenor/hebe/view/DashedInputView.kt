/*
 * A framed text display that shows a dashed background, a hint tip and an optional example line
 * while its text is empty, and a normal background with both hints hidden once text is present.
 * Styled attributes set the hint texts once at construction. After that, a text watcher on
 * tvContent switches the background and hint visibility on every change. Assigning content writes
 * to tvContent, so each assignment also passes through that watcher.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewDashedInputBinding

class DashedInputView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {

    val binding: ViewDashedInputBinding by binding(ViewDashedInputBinding::inflate)

    /**
     * Reads come straight from tvContent rather than the backing field, so they reflect any text
     * placed on tvContent by other code.
     */
    var content: CharSequence? = ""
        get() = binding.tvContent.text
        set(value) {
            binding.tvContent.text = value
            field = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DashedInputView).run {
            // Only a non-empty first styleable value replaces the tip text; otherwise the text
            // from the layout stays.
            getString(0).takeUnless { it.isNullOrEmpty() }?.let {
                binding.tvHintTip.text = it
            }
            // With no example text the line is hidden here, because the watcher below only reacts
            // to later text changes.
            val hintExample: CharSequence? = getString(1)
            if (hintExample.isNullOrEmpty()) {
                binding.tvHintExample.visibility = View.GONE
            } else {
                binding.tvHintExample.text = hintExample
            }
        }
        binding.tvContent.addTextChangedListener(afterTextChanged = {
            when {
                binding.tvContent.text.isNullOrEmpty() -> {
                    with(binding) {
                        tvContent.setBackgroundResource(R.drawable.shape_input_dashed_bg)
                        tvHintTip.visibility = View.VISIBLE
                        // The example line returns only if it has text, so a view built without
                        // one keeps it hidden when the content is cleared.
                        if (binding.tvHintExample.text.isNullOrEmpty()) {
                            tvHintExample.visibility = View.GONE
                        } else {
                            tvHintExample.visibility = View.VISIBLE
                        }
                    }
                }
                binding.tvContent.text.isNotEmpty() -> {
                    with(binding) {
                        tvContent.setBackgroundResource(R.drawable.shape_input_normal_bg)
                        tvHintTip.visibility = View.GONE
                        tvHintExample.visibility = View.GONE
                    }
                }
            }
        })
    }

    val hint
        get() = binding.tvHintTip.text.toString()
}
