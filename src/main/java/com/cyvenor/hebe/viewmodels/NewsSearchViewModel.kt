/*
 * Keeps news search history both in a nullable in-memory list and in SearchRepository, tagging
 * entries with the signed-in user's id. addToFirst, indexOf and removeAt edit only the list; the
 * suspend methods go through the repository.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.database.entity.NewsSearchHistory
import com.cyvenor.hebe.sources.SearchRepository
import com.cyvenor.hebe.utilities.UserInfoManager
import javax.inject.Inject

class NewsSearchViewModel @Inject constructor(private val repo: SearchRepository) :
    SearchViewModel<NewsSearchHistory>() {
    /**
     * While this is null, the list edits do nothing and indexOf returns -1.
     */
    override var histories: MutableList<NewsSearchHistory>? = null

    override suspend fun addSearchHistory(history: NewsSearchHistory) {
        // Without a signed-in user the entry is stored with its uuid unchanged.
        UserInfoManager.userInfo?.let {
            history.uuid = it.id
        }
        repo.addNewsSearchHistory(history)
    }

    override fun addToFirst(history: NewsSearchHistory) {
        histories?.add(0, history)
    }

    override suspend fun getSearchHistory(): List<NewsSearchHistory>? {
        // Returns null, with no query, when nobody is signed in.
        return UserInfoManager.userInfo?.let {
            repo.getNewsSearchHistory(it.id)
        }
    }

    override suspend fun deleteAllSearchHistory(): Boolean {
        return repo.deleteAllNewsSearchHistory()
    }

    override fun buildSearchHistory(keyword: String): NewsSearchHistory {
        return NewsSearchHistory(keyword).apply {
            UserInfoManager.userInfo?.let {
                uuid = it.id
            }
        }
    }

    override fun indexOf(keyword: String): Int {
        return histories?.indexOfFirst { it.keyword == keyword } ?: -1
    }

    override fun removeAt(index: Int) {
        histories?.removeAt(index)
    }
}
