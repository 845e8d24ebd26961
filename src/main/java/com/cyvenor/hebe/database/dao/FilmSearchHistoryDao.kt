/*
 * Gives Room access to the film search-history table: read rows for one uuid, insert or replace by
 * key, delete given rows, or empty the table.
 */
package com.cyvenor.hebe.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyvenor.hebe.database.entity.FilmSearchHistory

@Dao
interface FilmSearchHistoryDao {

    @Query(
        """
        SELECT * FROM film_search_history 
        WHERE uuid = :uuid 
        LIMIT :limit
        """,
    )
    /**
     * uuid is this table's primary key, so at most one row matches regardless of limit.
     */
    suspend fun getAll(uuid: Long, limit: Int): List<FilmSearchHistory>

    /**
     * REPLACE makes an insert whose uuid already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(history: FilmSearchHistory)

    @Delete
    suspend fun delete(histories: List<FilmSearchHistory>)

    @Query("DELETE FROM film_search_history")
    suspend fun clear()
}
