/*
 * Shows two editable range ends, begin and end, and forwards taps on each end's wrapper to the
 * callback registered through onBeginClick or onEndClick.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewRangeBinding

class RangeView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null ): LinearLayout(context, attrs)  {

    private val binding by binding(this, ViewRangeBinding::inflate)

    /**
     * Null until a handler is set, so taps before registration do nothing; registering again
     * replaces the previous handler.
     */
    private var _onBeginClick: ((RangeView)->Unit)? = null
    private var _onEndClick: ((RangeView)->Unit)? = null


    init {
        binding.apply {
            beginWrapper.setOnClickListener {
                // The handler receives the RangeView itself, so one lambda can serve several
                // instances and read begin or end from the argument.
                _onBeginClick?.invoke(this@RangeView)
            }
            endWrapper.setOnClickListener {
                _onEndClick?.invoke(this@RangeView)
            }
        }
    }

    fun onBeginClick(block:(RangeView)->Unit){
        _onBeginClick = block
    }
    fun onEndClick(block:(RangeView)->Unit){
        _onEndClick = block
    }

    var begin      get() = binding.rangeBegin.text.toString()
                         set(value) { binding.rangeBegin.setText(value)    }

    var end        get() = binding.rangeEnd.text.toString()
                         set(value) { binding.rangeEnd.setText(value)  }
}
