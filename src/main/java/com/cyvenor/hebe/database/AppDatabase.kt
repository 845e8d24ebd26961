/*
 * Defines the Room database that holds four search-history tables and hands out one shared
 * instance per process. Callers go through getInstance, which builds the database lazily on first
 * use with the 1-to-2 migration registered. They then reach each table through its DAO accessor.
 */
package com.cyvenor.hebe.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyvenor.hebe.database.dao.ActorSearchHistoryDao
import com.cyvenor.hebe.database.dao.CombinationSearchHistoryDao
import com.cyvenor.hebe.database.dao.FilmSearchHistoryDao
import com.cyvenor.hebe.database.dao.NewsSearchHistoryDao
import com.cyvenor.hebe.database.entity.ActorSearchHistory
import com.cyvenor.hebe.database.entity.CombinationSearchHistory
import com.cyvenor.hebe.database.entity.FilmSearchHistory
import com.cyvenor.hebe.database.entity.NewsSearchHistory
import com.cyvenor.hebe.database.migration.Migration1to2
import timber.log.Timber

@Database(
    version = 2,
    entities = [
        ActorSearchHistory::class,
        FilmSearchHistory::class,
        NewsSearchHistory::class,
        CombinationSearchHistory::class,
    ],
    exportSchema = false,
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun actorSearchHistoryDao(): ActorSearchHistoryDao
    abstract fun filmSearchHistoryDao(): FilmSearchHistoryDao
    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao
    abstract fun combinationSearchHistoryDao(): CombinationSearchHistoryDao

    companion object {

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * This is double-checked locking. Once the database is built, the volatile read returns it
         * without taking the lock. The second null check inside synchronized stops two threads
         * that both saw null from each building a database.
         */
        fun getInstance(ctx: Context): AppDatabase = instance
            ?: synchronized(this) { instance ?: buildDatabase(ctx).also { instance = it } }

        private fun buildDatabase(ctx: Context): AppDatabase = Room
            .databaseBuilder(ctx, AppDatabase::class.java, "hebe-db")
            .addMigrations(Migration1to2())
            .addCallback(object : RoomDatabase.Callback() {
                // Runs only when the database file is first created, not on later opens or after
                // the migration runs.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    Timber.i("database initialization complete")
                }
            }).build()
    }
}
