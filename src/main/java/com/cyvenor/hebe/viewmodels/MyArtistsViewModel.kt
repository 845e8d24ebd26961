/*
 * Pages the user's own artist entries through ActorRepository and forwards offline and delete
 * requests by id.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.sources.ActorRepository
import javax.inject.Inject

class MyArtistsViewModel @Inject constructor(private val repository: ActorRepository) :
    BaseViewModel() {
    /**
     * Cursor sent to myArtists; a refresh resets it to 0 for the first page, and nothing in this
     * class advances it.
     */
    var lastId: Long = 0

    suspend fun myArtists(isRefreshing: Boolean): BaseResponse<List<ActorInfoBean>> {
        if (isRefreshing) {
            lastId = 0
        }
        return repository.myArtists(lastId)
    }

    suspend fun offline(id: Long): BaseResponse<Any> {
        return repository.offline(id)
    }

    suspend fun delete(id: Long): BaseResponse<Any> {
        return repository.delete(id)
    }
}
