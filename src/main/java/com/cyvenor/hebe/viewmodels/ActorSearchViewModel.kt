/*
 * Supplies actor search history to SearchViewModel. Entries are stored through SearchRepository
 * and tagged with the current user's id from UserInfoManager. Lookup, removal and insertion work
 * by index on the in-memory histories list. When no user is logged in, getSearchHistory returns
 * null and new entries keep their default uuid.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.database.entity.ActorSearchHistory
import com.cyvenor.hebe.sources.SearchRepository
import com.cyvenor.hebe.utilities.UserInfoManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActorSearchViewModel @Inject constructor(private val repo: SearchRepository
): SearchViewModel<ActorSearchHistory>() {

    /**
     * While this is null, indexOf returns -1 and removeAt and addToFirst do nothing.
     */
    override var histories: MutableList<ActorSearchHistory>? = null
    override suspend fun getSearchHistory(): List<ActorSearchHistory>? {
        return UserInfoManager.userInfo?.let {
            repo.getActorSearchHistory(it.id)
        }
    }

    /**
     * The entry is stamped with the user's id when one is present, but it is saved either way.
     */
    override suspend fun addSearchHistory(i: ActorSearchHistory) {
        UserInfoManager.userInfo?.let {
            i.uuid = it.id
        }
        repo.addActorSearchHistory(i)
    }

    override suspend fun deleteAllSearchHistory(): Boolean {
        return repo.deleteAllActorSearchHistory()
    }

    override fun buildSearchHistory(keyword: String): ActorSearchHistory {
        val history =  ActorSearchHistory(keyword)
        UserInfoManager.userInfo?.let {
            history.uuid = it.id
        }
        return history
    }

    /**
     * Linear scan for an exact match that returns the first hit: histories "a","b" with keyword
     * "b" give 1.
     */
    override fun indexOf(keyword: String): Int {
        histories?.forEachIndexed { index, actorSearchHistory ->
            if (actorSearchHistory.keyword == keyword) {
                return index
            }
        }
        return -1
    }

    override fun removeAt(index: Int) {
        histories?.removeAt(index)
    }

    override fun addToFirst(history: ActorSearchHistory) {
        // Inserting at index 0 keeps the newest entry first.
        histories?.add(0, history)
    }
}
