/*
 * Gives Room access to the actor search-history table: read the newest entries for one uuid,
 * insert or replace by key, delete given rows, or empty the table.
 */
package com.cyvenor.hebe.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvenor.hebe.database.entity.ActorSearchHistory

@Dao
interface ActorSearchHistoryDao {

    @Query(
        """
        SELECT * FROM actor_search_history 
        WHERE uuid = :uuid 
        ORDER BY create_time DESC
        LIMIT :limit
        """,
    )
    /**
     * Rows come back newest first by create_time, capped at limit.
     */
    suspend fun getAll(uuid: Long, limit: Int): List<ActorSearchHistory>

    /**
     * REPLACE makes an insert whose primary key already exists overwrite that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: ActorSearchHistory)

    @Delete
    suspend fun delete(histories: List<ActorSearchHistory>)

    @Query("DELETE FROM actor_search_history")
    suspend fun clear()
}
