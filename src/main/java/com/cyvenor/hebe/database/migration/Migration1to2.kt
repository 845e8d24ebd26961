/*
 * Room migration that creates the actor search history table when a version 1 database is opened
 * by version 2.
 */
package com.cyvenor.hebe.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 2 added the actor search history table; the other tables are unchanged.
 */
class Migration1to2 : Migration(1, 2) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // The columns, types and primary key must match the ActorSearchHistory entity, or Room's
        // schema check fails after migration; IF NOT EXISTS lets this run on a database that
        // already has the table.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `actor_search_history` (`keyword` TEXT NOT NULL, " +
                "`uuid` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, PRIMARY KEY(`uuid`))"
        )
    }
}
