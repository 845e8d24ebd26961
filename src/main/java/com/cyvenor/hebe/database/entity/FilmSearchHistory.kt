/*
 * Room row storing one film search keyword under a uuid primary key that defaults to 0, readable
 * through SearchHistory.
 */
package com.cyvenor.hebe.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "film_search_history")
class FilmSearchHistory(var keyword: String) : SearchHistory {
    @PrimaryKey
    var uuid: Long = 0

    @Ignore
    override fun keyword(): String = keyword
}
