/*
 * A begin/end date range display in which tapping either area calls the callback registered
 * through onBeginClick or onEndClick. The callback receives this view, so the caller can write the
 * picked value back through begin or end. The click listeners read the callback fields only when a
 * tap happens, so callbacks may be registered at any time after construction.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewDateRangeBinding

class DateRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ViewDateRangeBinding by binding(ViewDateRangeBinding::inflate)

    init {
        binding.beginWrapper.setOnClickListener {
            _onBeginClick?.invoke(this)
        }
        binding.endWrapper.setOnClickListener {
            _onEndClick?.invoke(this)
        }
    }

    private var _onBeginClick: ((v: DateRangeView) -> Unit)? = null

    fun onBeginClick(block: (v: DateRangeView) -> Unit) {
        _onBeginClick = block
    }

    private var _onEndClick: ((v: DateRangeView) -> Unit)? = null

    fun onEndClick(block: (v: DateRangeView) -> Unit) {
        _onEndClick = block
    }

    /**
     * Because of toString, the getter returns an empty string rather than null when the field is
     * empty.
     */
    var begin: String?
        get() = binding.rangeBegin.text.toString()
        set(value) {
            binding.rangeBegin.text = value
        }

    var end: String?
        get() = binding.rangeEnd.text.toString()
        set(value) {
            binding.rangeEnd.text = value
        }
}
