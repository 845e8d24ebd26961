/*
 * Shared formatters with fixed patterns and Locale.CHINA. Every caller uses these same instances,
 * and SimpleDateFormat keeps parse state, so use each from one thread at a time.
 */
package com.cyvenor.hebe.core.extension

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date patterns the server sends (DEFAULT) and the screens show.
 */
object DefaultDateFormat {
    val DEFAULT_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val YMD_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val YMD_UNIT_FORMAT = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    val YM_FORMAT = SimpleDateFormat("yyyy-MM", Locale.CHINA)
    val YM_UNIT_FORMAT = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
}
