/*
 * Groups date formatters for a time picker in pairs: each subclass overrides value and unit with a
 * SimpleDateFormat, drawn from DefaultDateFormat constants or from the year-only formatters the
 * base class declares.
 */
package com.cyvenor.hebe.view.anno

import com.cyvenor.hebe.core.extension.DefaultDateFormat
import java.text.SimpleDateFormat
import java.util.Locale

sealed class TimePickerFormat {

    open val value: SimpleDateFormat = DefaultDateFormat.YM_FORMAT
    open val unit: SimpleDateFormat = DefaultDateFormat.YM_UNIT_FORMAT
    /**
     * These are instance properties, so each subclass object builds its own year formatters; the
     * base constructor runs first, so YFormat can read them when its overrides initialise.
     */
    val Y_FORMAT = SimpleDateFormat("yyyy", Locale.US)
    val Y_UNIT_FORMAT = SimpleDateFormat("yyyy年", Locale.US)

    class YMFormat : TimePickerFormat() {
        override val value: SimpleDateFormat = DefaultDateFormat.YM_FORMAT
        override val unit: SimpleDateFormat = DefaultDateFormat.YM_UNIT_FORMAT
    }

    class YMDFormat : TimePickerFormat() {
        override val value: SimpleDateFormat = DefaultDateFormat.YMD_FORMAT
        override val unit: SimpleDateFormat = DefaultDateFormat.YMD_UNIT_FORMAT
    }

    class YMDStrFormat : TimePickerFormat() {
        override val value: SimpleDateFormat = DefaultDateFormat.YMD_FORMAT
        /**
         * Unlike YMDFormat, this variant uses the plain value formatter for unit too.
         */
        override val unit: SimpleDateFormat = DefaultDateFormat.YMD_FORMAT
    }

    class YFormat : TimePickerFormat() {
        override val value: SimpleDateFormat = Y_FORMAT
        override val unit: SimpleDateFormat = Y_UNIT_FORMAT
    }

    companion object {
        const val TAIL_TIME = "0001-01-01"
    }
}
