/*
 * Converts between epoch milliseconds, strings and Calendar with a caller-supplied
 * SimpleDateFormat. Failed parses fall back to a default instead of throwing, and the calendar
 * helpers work on clones, so the caller's Calendar is never changed.
 */
package com.cyvenor.hebe.core.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The output follows the formatter's own pattern and time zone.
 */
fun Long.format2DateString(format: SimpleDateFormat): String = format.format(Date(this))

/**
 * An unparseable string gives 0.
 */
fun String.parseDateString2Mills(format: SimpleDateFormat): Long =
    runCatching { format.parse(this)?.time }.getOrNull() ?: 0L

/**
 * An unparseable string gives the current time.
 */
fun parseString2Calendar(date: String, format: SimpleDateFormat): Calendar = Calendar.getInstance().apply {
    runCatching { format.parse(date) }.getOrNull()?.let { time = it }
}

/**
 * The same moment one month later, as a new calendar.
 */
fun nextMouth(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply { add(Calendar.MONTH, 1) }

/**
 * The same month on [day], as a new calendar.
 */
fun ofDay(calendar: Calendar, day: Int): Calendar = (calendar.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }
