/*
 * Adapts a fixed list to the wheel picker's adapter interface.
 */
package com.cyvenor.hebe.view.timepicker

import com.cyvenor.hebe.core.view.wheel.WheelAdapter

class ArrayWheelAdapter(private val data: List<Any>) : WheelAdapter<Any> {
    override fun getItemsCount(): Int {
        return data.size
    }

    override fun getItem(index: Int): Any {
        // An out-of-range index yields an empty string instead of throwing.
        return if (index >= 0 && index < data.size) {
            data[index]
        } else ""
    }

    override fun indexOf(o: Any): Int {
        return data.indexOf(o)
    }
}
