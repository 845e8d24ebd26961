/*
 * Keeps search history for films, actors, news and combination searches in the local database, and
 * sends keyword searches for actors, films and news to the remote service. The history methods
 * catch every exception from the DAO calls, so a failure comes back as null, false or nothing at
 * all rather than being thrown. The remote searches go through the inherited execute helper, each
 * wrapping one ApiService call.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.core.base.BaseRepository
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.data.SearchResult
import com.cyvenor.hebe.database.AppDatabase
import com.cyvenor.hebe.database.entity.ActorSearchHistory
import com.cyvenor.hebe.database.entity.CombinationSearchHistory
import com.cyvenor.hebe.database.entity.FilmSearchHistory
import com.cyvenor.hebe.database.entity.NewsSearchHistory
import javax.inject.Inject

/**
 * Both dependencies come in through the injected constructor, and the class keeps no state of its
 * own beyond them.
 */
class SearchRepository @Inject constructor(
    private val database: AppDatabase,
    private val service: ApiService
) : BaseRepository() {

    /**
     * A null result means the DAO call threw, while an empty list means the query ran and found no
     * rows for that uuid; the other three history readers follow the same pattern.
     */
    suspend fun getFilmSearchHistory(uuid: Long): List<FilmSearchHistory>? {
        return runCatching {
            database.filmSearchHistoryDao().getAll(uuid, 10)
        }.getOrNull()
    }

    suspend fun getActorSearchHistory(uuid: Long): List<ActorSearchHistory>? {
        return runCatching {
            database.actorSearchHistoryDao().getAll(uuid, 10)
        }.getOrNull()
    }

    suspend fun getNewsSearchHistory(uuid: Long): List<NewsSearchHistory>? {
        return runCatching {
            database.newsSearchHistoryDao().getAll(uuid, 10)
        }.getOrNull()
    }

    suspend fun getCombinationSearchHistory(uuid: Long): List<CombinationSearchHistory>? {
        return runCatching {
            database.combinationSearchHistoryDao().getAll(uuid, 10)
        }.getOrNull()
    }

    /**
     * This gives true only when clear() returns without throwing, and any exception becomes false;
     * the other three delete methods work the same way.
     */
    suspend fun deleteAllFilmSearchHistory(): Boolean {
        return runCatching {
            database.filmSearchHistoryDao().clear()
        }.isSuccess
    }

    suspend fun deleteAllActorSearchHistory(): Boolean {
        return runCatching {
            database.actorSearchHistoryDao().clear()
        }.isSuccess
    }

    suspend fun deleteAllNewsSearchHistory(): Boolean {
        return runCatching {
            database.newsSearchHistoryDao().clear()
        }.isSuccess
    }

    suspend fun deleteAllCombinationSearchHistory(): Boolean {
        return runCatching {
            database.combinationSearchHistoryDao().clear()
        }.isSuccess
    }

    /**
     * The result is dropped, so a failed insert is swallowed and the caller gets no sign of
     * whether the row was saved; the same holds for the other three add methods.
     */
    suspend fun addActorSearchHistory(history: ActorSearchHistory) {
        kotlin.runCatching {
            database.actorSearchHistoryDao().insert(history)
        }
    }

    suspend fun addFilmSearchHistory(history: FilmSearchHistory) {
        kotlin.runCatching {
            database.filmSearchHistoryDao().insert(history)
        }
    }

    suspend fun addNewsSearchHistory(history: NewsSearchHistory) {
        kotlin.runCatching {
            database.newsSearchHistoryDao().insert(history)
        }
    }

    suspend fun addCombinationSearchHistory(history: CombinationSearchHistory) {
        kotlin.runCatching {
            database.combinationSearchHistoryDao().insert(history)
        }
    }

    /**
     * The keyword and searchAfter are passed unchanged, nulls included, to the matching service
     * call inside execute.
     */
    suspend fun searchActor(
        keyword: String?,
        searchAfter: String?
    ): BaseResponse<List<SearchResult<ActorInfoBean>>> {
        return execute { service.actorSearch(keyword, searchAfter) }
    }

    suspend fun searchFilm(
        keyword: String?,
        searchAfter: String?
    ): BaseResponse<List<SearchResult<FilmInfoBean>>> {
        return execute { service.filmSearch(keyword, searchAfter) }
    }

    suspend fun searchNews(
        keyword: String?,
        searchAfter: String?
    ): BaseResponse<List<SearchResult<NewsItemBean>>> {
        return execute { service.newsSearch(keyword, searchAfter) }
    }
}
