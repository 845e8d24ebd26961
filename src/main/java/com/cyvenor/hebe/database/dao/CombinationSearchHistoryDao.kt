/*
 * Gives Room access to the combination search-history table: read rows for one uuid, insert or
 * replace by key, delete given rows, or empty the table.
 */
package com.cyvenor.hebe.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvenor.hebe.database.entity.CombinationSearchHistory

@Dao
interface CombinationSearchHistoryDao {

    @Query(
        """
        SELECT * FROM combination_search_history 
        WHERE uuid = :uuid 
        LIMIT :limit
        """,
    )
    /**
     * uuid is this table's primary key, so at most one row matches whatever limit is passed. No
     * ORDER BY is given.
     */
    suspend fun getAll(uuid: Long, limit: Int): List<CombinationSearchHistory>

    /**
     * REPLACE makes an insert whose uuid already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: CombinationSearchHistory)

    @Delete
    suspend fun delete(histories: List<CombinationSearchHistory>)

    @Query("DELETE FROM combination_search_history")
    suspend fun clear()
}
