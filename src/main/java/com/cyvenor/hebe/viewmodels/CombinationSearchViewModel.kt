/*
 * Keeps combination search history tied to the signed-in user's id: stored history is read and
 * written through the repository, while histories holds an in-memory list that indexOf, removeAt
 * and addToFirst edit.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.database.entity.CombinationSearchHistory
import com.cyvenor.hebe.sources.SearchRepository
import com.cyvenor.hebe.utilities.UserInfoManager
import javax.inject.Inject

class CombinationSearchViewModel @Inject constructor(private val repo: SearchRepository) :
    SearchViewModel<CombinationSearchHistory>() {

    /**
     * Stays null until it is assigned elsewhere; while null, indexOf returns -1 and removeAt and
     * addToFirst do nothing.
     */
    override var histories: MutableList<CombinationSearchHistory>? = null

    override suspend fun getSearchHistory(): List<CombinationSearchHistory>? {
        // Returns null without querying when no user info is present.
        return UserInfoManager.userInfo?.let { repo.getCombinationSearchHistory(it.id) }
    }

    override suspend fun addSearchHistory(history: CombinationSearchHistory) {
        // Without user info, the history is stored with whatever uuid it already has.
        UserInfoManager.userInfo?.let { history.uuid = it.id }
        repo.addCombinationSearchHistory(history)
    }

    override suspend fun deleteAllSearchHistory(): Boolean {
        return repo.deleteAllCombinationSearchHistory()
    }

    override fun buildSearchHistory(keyword: String) =
        CombinationSearchHistory(keyword).apply {
            UserInfoManager.userInfo?.let { uuid = it.id }
        }

    override fun indexOf(keyword: String): Int {
        histories?.forEachIndexed { index, filmSearchHistory ->
            if (filmSearchHistory.keyword == keyword)
                return index
        }
        return -1
    }

    override fun removeAt(index: Int) {
        histories?.removeAt(index)
    }

    override fun addToFirst(history: CombinationSearchHistory) {
        histories?.add(0, history)
    }
}
