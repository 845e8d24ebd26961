/*
 * Drives up to three wheels (year, month, day) found in the given view, keeping them inside a date
 * range and in step with each other. setRangDate sets the bounds. setPicker then fills the year
 * wheel and cascades: a year change rebuilds the months for that year, a month change rebuilds the
 * days, and every change reports the selection to the callback. The wheel lists hold Any, so the
 * year list can end with the tail text. Choosing the tail empties the month and day wheels,
 * reports the tail and makes fetchTime return -1.
 */
package com.cyvenor.hebe.view.timepicker

import android.graphics.Typeface
import android.view.View
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.view.wheel.HebeWheelView
import com.cyvenor.hebe.core.view.wheel.ISelectTimeCallback
import com.cyvenor.hebe.core.view.wheel.OnItemSelectedListener
import java.util.Calendar

/**
 * Year, month and day wheels of [view] (those switched on in [type]) kept within the range of
 * [setRangDate]; a non-empty tail adds a last year entry that stands for "no date".
 */
class WheelTime(private val view: View, private val type: Array<Boolean>, private val gravity: Int) {

    private val year = wheel(R.id.year)
    private val month = wheel(R.id.month)
    private val day = wheel(R.id.day)
    /**
     * The order year, month, day matches the indexes of type, so type[1] is the month wheel.
     */
    private val wheels = listOf(year, month, day)
    /**
     * These are the bounds used when setRangDate has not been called before setPicker.
     */
    private var start: Calendar = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
    private var end: Calendar = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31) }
    private var tail = ""
    private var years: List<Any> = emptyList()
    private var months: List<Any> = emptyList()
    private var days: List<Any> = emptyList()
    private var callback: ISelectTimeCallback? = null

    init {
        wheels.forEachIndexed { i, wheel ->
            wheel.visibility = if (type[i]) View.VISIBLE else View.GONE
            wheel.gravity = gravity
        }
        // A year change keeps the selected month and day where the new year's range allows them.
        year.setOnItemSelectedListener(listener { updateMonths(selectedMonth()) })
        month.setOnItemSelectedListener(listener { updateDays(selectedDay()) })
        day.setOnItemSelectedListener(listener { notifyChanged() })
    }

    private fun wheel(id: Int): HebeWheelView = view.findViewById(id) ?: view.rootView.findViewById(id)

    private fun listener(block: () -> Unit) = object : OnItemSelectedListener {
        override fun onItemSelected(index: Int) = block()
    }

    /**
     * A null bound keeps the current one.
     */
    fun setRangDate(startDate: Calendar?, endDate: Calendar?) {
        // The calendars are cloned, so later changes to the caller's objects do not move the
        // range.
        startDate?.let { start = it.clone() as Calendar }
        endDate?.let { end = it.clone() as Calendar }
    }

    /**
     * Shows the date [y]-[m]-[d] (month from 0) moved into the range, or the tail entry when [y]
     * is 1 and [tail] is not empty.
     */
    fun setPicker(y: Int, m: Int, d: Int, tail: String) {
        this.tail = tail
        // For example, bounds of 2020 to 2022 with a tail text give 2020, 2021, 2022 and then the
        // text. An empty tail adds no entry.
        years = (start[Calendar.YEAR]..end[Calendar.YEAR]).toList() + listOfNotNull(tail.ifEmpty { null })
        year.setAdapter(ArrayWheelAdapter(years))
        // A year outside the range moves to the nearest bound; with the range above, 2030 selects
        // 2022.
        year.currentItem = if (y == 1 && tail.isNotEmpty()) years.lastIndex
        else years.indexOf(y.coerceIn(start[Calendar.YEAR], end[Calendar.YEAR]))
        // The month wheel counts from 1, so the 0-based month is shifted up by one.
        updateMonths(m + 1, d)
    }

    /**
     * Returns null on the tail entry, which is a String.
     */
    private fun selectedYear(): Int? = years.getOrNull(year.currentItem) as? Int

    private fun selectedMonth(): Int = months.getOrNull(month.currentItem) as? Int ?: 1

    private fun selectedDay(): Int = days.getOrNull(day.currentItem) as? Int ?: 1

    private fun updateMonths(select: Int, selectDay: Int = selectedDay()) {
        val y = selectedYear()
        months = if (y == null) emptyList() else {
            // Only the boundary years cut the months. With a start of March 2020, year 2020 lists
            // 3 to 12 while 2021 lists 1 to 12.
            val first = if (y == start[Calendar.YEAR]) start[Calendar.MONTH] + 1 else 1
            val last = if (y == end[Calendar.YEAR]) end[Calendar.MONTH] + 1 else 12
            (first..last).toList()
        }
        month.setAdapter(ArrayWheelAdapter(months))
        // The wanted month is clamped into the list. On an empty list indexOf gives -1, which
        // becomes 0.
        month.currentItem = months.indexOf(select.coerceIn(months.firstOrNull() as? Int ?: 1, months.lastOrNull() as? Int ?: 1)).coerceAtLeast(0)
        updateDays(selectDay)
    }

    private fun updateDays(select: Int) {
        val y = selectedYear()
        days = if (y == null) emptyList() else {
            val m = selectedMonth()
            // Day 1 is set before asking for the month's real length, e.g. 29 for February 2024
            // and 28 for February 2023.
            val max = Calendar.getInstance().apply { set(y, m - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
            val first = if (y == start[Calendar.YEAR] && m == start[Calendar.MONTH] + 1) start[Calendar.DAY_OF_MONTH] else 1
            val last = if (y == end[Calendar.YEAR] && m == end[Calendar.MONTH] + 1) minOf(max, end[Calendar.DAY_OF_MONTH]) else max
            (first..last).toList()
        }
        day.setAdapter(ArrayWheelAdapter(days))
        // A day beyond the new month is clamped; 31 after switching to April selects 30.
        day.currentItem = days.indexOf(select.coerceIn(days.firstOrNull() as? Int ?: 1, days.lastOrNull() as? Int ?: 1)).coerceAtLeast(0)
        notifyChanged()
    }

    private fun notifyChanged() {
        val y = selectedYear()
        // On the tail entry the month and day are sent as empty strings, with the flag set to
        // true.
        if (y == null) callback?.onTimeSelectChanged(tail, "", "", true)
        else callback?.onTimeSelectChanged(y.toString(), selectedMonth().toString(), selectedDay().toString(), false)
    }

    /**
     * Start of the selected day (of the first day when [hasDay] is false) in milliseconds, or -1
     * on the tail entry.
     */
    fun fetchTime(hasDay: Boolean = true): Long {
        val y = selectedYear() ?: return -1L
        // clear() zeroes the time fields, so the result is local midnight. With the month wheel
        // off the month is January, and with hasDay false the day is the 1st.
        return Calendar.getInstance().apply {
            clear()
            set(y, if (type[1]) selectedMonth() - 1 else 0, if (hasDay) selectedDay() else 1)
        }.timeInMillis
    }

    fun setSelectChangeCallback(callback: ISelectTimeCallback) {
        this.callback = callback
    }

    fun setLabels(yearLabel: String, monthLabel: String, dayLabel: String) {
        year.setLabel(yearLabel)
        month.setLabel(monthLabel)
        day.setLabel(dayLabel)
    }

    /**
     * Each style setter applies the same value to all three wheels.
     */
    fun setTextColorOut(color: Int) = wheels.forEach { it.setTextColorOut(color) }

    fun setTextColorCenter(color: Int) = wheels.forEach { it.setTextColorCenter(color) }

    fun setDividerColor(color: Int) = wheels.forEach { it.setDividerColor(color) }

    fun setLabelColor(color: Int) = wheels.forEach { it.setLabelColor(color) }

    fun isCenterLabel(centerLabel: Boolean) = wheels.forEach { it.isCenterLabel(centerLabel) }

    fun setItemsVisible(count: Int) = wheels.forEach { it.itemsVisibleCount = count }

    fun setCyclic(cyclic: Boolean) = wheels.forEach { it.isCyclic = cyclic }

    fun setTypeFace(typeface: Typeface) = wheels.forEach { it.typeface = typeface }

    fun setLineSpacingMultiplier(multiplier: Float) = wheels.forEach { it.lineSpacingMultiplier = multiplier }
}
