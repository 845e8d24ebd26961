/*
 * Exposes the repository's actor management calls to a screen: a list per tab, plus pass, reject
 * and offline actions on a single actor id, all forwarded unchanged.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.sources.ActorRepository
import javax.inject.Inject

class ArtistsStatusViewModel @Inject constructor(private val repository: ActorRepository) :
    BaseViewModel() {

    /**
     * Passed to the list call as its position. Refreshing resets it to 0, and nothing here
     * advances it.
     */
    var lastId: Long = 0

    suspend fun actorManage(tab: Int, isRefreshing: Boolean): BaseResponse<List<ActorInfoBean>> {
        if (isRefreshing)
            lastId = 0

        return repository.actorManage(tab, lastId)
    }

    suspend fun actorPass(id: Long): BaseResponse<Any> {
        return repository.actorPass(id)
    }

    suspend fun actorReject(id: Long, rejectReason: String): BaseResponse<Any> {
        return repository.actorReject(id, rejectReason)
    }

    suspend fun actorOffline(delId: Long): BaseResponse<Any> {
        return repository.actorOffline(delId)
    }
}
