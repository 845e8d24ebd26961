/*
 * Maps Calendar values to epoch-millisecond Long columns and back for Room, so only the instant
 * round-trips, not the time zone.
 */
package com.cyvenor.hebe.database

import androidx.room.TypeConverter
import java.util.Calendar

class Converters {

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = value
    }
}
