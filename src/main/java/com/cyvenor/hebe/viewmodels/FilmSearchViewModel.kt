/*
 * Keeps film search history for the logged-in user: it reads, adds and clears persisted entries
 * through SearchRepository and mirrors changes in the in-memory histories list. Entries get the
 * current user's id as uuid when a user is logged in; list edits do nothing while histories is
 * null.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.database.entity.FilmSearchHistory
import com.cyvenor.hebe.database.entity.SearchHistory
import com.cyvenor.hebe.sources.SearchRepository
import com.cyvenor.hebe.utilities.UserInfoManager
import javax.inject.Inject

/**
 * 影视搜索
 *
 */
class FilmSearchViewModel @Inject constructor(private val repo: SearchRepository) : SearchViewModel<FilmSearchHistory>() {


    override var histories: MutableList<FilmSearchHistory>? = null

    override suspend fun getSearchHistory(): List<FilmSearchHistory>? {
        // With no logged-in user, no history is loaded and null is returned.
        val userInfo = UserInfoManager.userInfo ?: return null
        return repo.getFilmSearchHistory(userInfo.id)
    }

    /**
     * Accepts the base SearchHistory type under its own JVM name and casts it down; passing any
     * other subtype throws ClassCastException.
     */
    @JvmName("addAnySearchHistory")
    suspend fun addSearchHistory(history: SearchHistory) {
        addSearchHistory(history as FilmSearchHistory)
    }

    override suspend fun addSearchHistory(history: FilmSearchHistory) {
        UserInfoManager.userInfo?.let {
            history.uuid = it.id
        }
        repo.addFilmSearchHistory(history)
    }

    override suspend fun deleteAllSearchHistory(): Boolean {
        return repo.deleteAllFilmSearchHistory()
    }

    override fun buildSearchHistory(keyword: String): FilmSearchHistory {
        val history = FilmSearchHistory(keyword)
        UserInfoManager.userInfo?.let {
            history.uuid = it.id
        }
        return history
    }

    /**
     * Linear scan that returns the first index whose keyword matches, so "b" in [a, b] gives 1; no
     * match or a null histories list gives -1.
     */
    override fun indexOf(keyword: String): Int {
        histories?.forEachIndexed { index, filmSearchHistory ->
            if(filmSearchHistory.keyword == keyword) {
                return index
            }
        }
        return -1
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int) {
        histories?.apply {
            removeAt(index)
        }
    }

    @JvmName("addAnyToFirst")
    fun addToFirst(history: SearchHistory) {
        addToFirst(history as FilmSearchHistory)
    }

    override fun addToFirst(history: FilmSearchHistory) {
        histories?.apply{
            add(0, history)
        }
    }
}
