/*
 * Gives Room access to the news search-history table: read rows for one uuid, insert or replace by
 * key, delete given rows, or empty the table.
 */
package com.cyvenor.hebe.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvenor.hebe.database.entity.NewsSearchHistory

@Dao
interface NewsSearchHistoryDao {

    @Query(
        """
        SELECT * FROM news_search_history 
        WHERE uuid = :uuid 
        LIMIT :limit
        """,
    )
    /**
     * uuid is this table's primary key, so at most one row matches regardless of limit.
     */
    suspend fun getAll(uuid: Long, limit: Int): List<NewsSearchHistory>

    /**
     * REPLACE makes an insert whose uuid already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: NewsSearchHistory)

    @Delete
    suspend fun delete(histories: List<NewsSearchHistory>)

    @Query("DELETE FROM news_search_history")
    suspend fun clear()
}
