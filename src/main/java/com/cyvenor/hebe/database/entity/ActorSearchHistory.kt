/*
 * Room entity for one keyword of actor search history, read through the SearchHistory interface by
 * its keyword.
 */
package com.cyvenor.hebe.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Calendar

/**
 * Like the other history tables, uuid is the only key, so a user's newer keyword replaces the
 * older one; create_time orders the rows and is stored through Converters.
 */
@Entity(tableName = "actor_search_history")
class ActorSearchHistory(var keyword: String) : SearchHistory {

    @PrimaryKey
    var uuid: Long = 0

    @ColumnInfo(name = "create_time")
    var createTime: Calendar = Calendar.getInstance()

    @Ignore
    override fun keyword(): String = keyword
}
