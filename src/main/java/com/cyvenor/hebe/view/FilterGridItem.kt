/*
 * A checkable grid filter cell whose text weight, text colour and background follow its checked
 * state. The four colour and background fields hold resource ids. They must be set before
 * setChecked is called, because setChecked resolves them through getColor and
 * setBackgroundResource, and getColor cannot resolve an id of 0. toggle flips only the flag and
 * does not restyle the cell; a later setChecked does that.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewFilterGridBinding

/**
 * 筛选项view
 *
 */

class FilterGridItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {

    private var defaultTextColor = 0
    private var selectedTextColor = 0
    private var defaultBackground = 0
    private var selectedBackground = 0
    private var checked = false

    private val binding: ViewFilterGridBinding by binding(ViewFilterGridBinding::inflate)

    fun setCheckedTextColor(checkedTextColor: Int) {
        selectedTextColor = checkedTextColor
    }

    fun setDefaultTextColor(defaultTextColor: Int) {
        this.defaultTextColor = defaultTextColor
    }

    fun setCheckedBackground(checkedBg: Int) {
        selectedBackground = checkedBg
    }

    fun setDefaultBackground(defaultBg: Int) {
        this.defaultBackground = defaultBg
    }

    fun setText(text: String) {
        binding.textView.text = text
    }

    /**
     * A checked cell draws its text with FILL_AND_STROKE at a stroke width of 0.7, so it looks
     * bolder. An unchecked cell goes back to plain FILL.
     */
    override fun setChecked(checked: Boolean) {
        this.checked = checked
        if (checked) {
            binding.textView.paint.style = Paint.Style.FILL_AND_STROKE
            binding.textView.paint.strokeWidth = 0.7f
            binding.textView.setTextColor(context.getColor(selectedTextColor))
            binding.background.setBackgroundResource(selectedBackground)
        } else {
            binding.background.setBackgroundResource(defaultBackground)
            binding.textView.paint.style = Paint.Style.FILL
            binding.textView.paint.strokeWidth = 1f
            binding.textView.setTextColor(context.getColor(defaultTextColor))
        }
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        checked = !checked
    }


}
