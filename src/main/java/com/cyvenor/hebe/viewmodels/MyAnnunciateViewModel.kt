/*
 * Pages the current user's own projects through AnnunciateRepository and forwards offline and
 * delete requests by id.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.AnnunciateBean
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class MyAnnunciateViewModel @Inject constructor(private val repository: AnnunciateRepository) :
    BaseViewModel() {
    /**
     * Cursor sent to myProject; a refresh resets it to 0 for the first page, and nothing in this
     * class advances it.
     */
    var lastId: Long = 0

    suspend fun myProject(isRefreshing: Boolean): BaseResponse<List<AnnunciateBean>> {
        if (isRefreshing) {
            lastId = 0
        }
        return repository.myProject(lastId)
    }

    suspend fun offline(id: Long): BaseResponse<Any> {
        return repository.offline(id)
    }

    suspend fun delete(id: Long): BaseResponse<Any> {
        return repository.delete(id)
    }
}
