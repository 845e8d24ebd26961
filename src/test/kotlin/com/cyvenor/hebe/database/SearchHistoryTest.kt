/*
 * Writes a version-1 hebe-db file by hand, then opens it through AppDatabase so that its upgrade
 * runs. The test then checks that the old film rows survive and that the actor history table now
 * exists. It also checks how the DAOs' getAll(uuid, limit), insert and clear behave on the
 * upgraded file.
 */
package com.cyvenor.hebe.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.cyvenor.hebe.database.entity.ActorSearchHistory
import com.cyvenor.hebe.database.entity.FilmSearchHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The database needs only a context, not the app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryTest {

    @Test
    fun historyIsKeptPerUserAfterTheUpgradeFromVersion1() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A version-1 file, as an older install left it: no actor history table yet.
        app.getDatabasePath("hebe-db").apply { parentFile?.mkdirs() }.let { file ->
            SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
                for (table in listOf("film", "news", "combination")) {
                    // All three version-1 tables share one shape: a keyword, and a uuid that is
                    // the primary key.
                    db.execSQL("CREATE TABLE `${table}_search_history` (`keyword` TEXT NOT NULL, `uuid` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
                }
                db.execSQL("INSERT INTO film_search_history VALUES ('old', 7)")
                // Room compares this user version with its own, so setting 1 is what sends the
                // open through the upgrade instead of treating the file as current.
                db.version = 1
            }
        }
        val db = AppDatabase.getInstance(app)
        // The row written before the upgrade is read back for uuid 7.
        assertEquals(listOf("old"), db.filmSearchHistoryDao().getAll(7, 10).map { it.keyword() })

        val actors = db.actorSearchHistoryDao()
        actors.insert(ActorSearchHistory("first").apply { uuid = 1 })
        actors.insert(ActorSearchHistory("second").apply { uuid = 1 })
        actors.insert(ActorSearchHistory("other").apply { uuid = 2 })
        // uuid is the key: a user's newer keyword replaces the older one, users stay apart.
        assertEquals(listOf("second"), actors.getAll(1, 10).map { it.keyword() })
        assertEquals(listOf("other"), actors.getAll(2, 10).map { it.keyword() })
        // A limit of 0 returns no rows even though uuid 1 has one.
        assertTrue(actors.getAll(1, 0).isEmpty())

        db.filmSearchHistoryDao().insert(FilmSearchHistory("film").apply { uuid = 1 })
        // clear empties the actor table only; the film row just inserted for uuid 1 must still be
        // there.
        actors.clear()
        assertTrue(actors.getAll(1, 10).isEmpty() && actors.getAll(2, 10).isEmpty())
        assertEquals(listOf("film"), db.filmSearchHistoryDao().getAll(1, 10).map { it.keyword() })
    }
}
