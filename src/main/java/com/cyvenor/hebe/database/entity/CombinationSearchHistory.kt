/*
 * Room row storing one combination search keyword under a uuid primary key that defaults to 0,
 * readable through SearchHistory.
 */
package com.cyvenor.hebe.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "combination_search_history")
class CombinationSearchHistory(var keyword: String) : SearchHistory {

    @PrimaryKey
    var uuid: Long = 0

    @Ignore
    override fun keyword(): String = keyword
}
