/*
 * A titled info row with a star mark, filled from the InfoInputView styleable attributes when it
 * is inflated. info reads and writes the text view directly, so its backing field is written but
 * never read.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewInfoTipBinding
import com.cyvenor.hebe.utilities.extension.toDiffHintStyle

class InfoTipView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val binding by binding(ViewInfoTipBinding::inflate)

    var info: String? = ""
        get() = binding.tvInfo.text?.toString()
        set(value) {
            binding.tvInfo.text = value
            field = value
        }

    val hint: String?
        get() = binding.tvInfo.hint?.toString()

    val title: String
        get() = binding.tvTitle.text.toString()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoInputView)
        // Styleable values are read by position: index 2 is the title, 0 is the hint and 1 is the
        // star flag, which defaults to shown.
        binding.tvTitle.text = typedArray.getString(2)
        binding.tvInfo.hint = typedArray.getString(0)
        binding.tvInfo.toDiffHintStyle()
        binding.ivStar.visibility =
            typedArray.getBoolean(1, true).let {
                // INVISIBLE rather than GONE keeps the star's space in the layout.
                if (it) View.VISIBLE else View.INVISIBLE
            }
        // Recycle only after every attribute has been read.
        typedArray.recycle()
    }
}
