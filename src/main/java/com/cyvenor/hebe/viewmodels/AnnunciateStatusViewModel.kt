/*
 * Pages the announcement list for a management tab and runs the pass, reject and offline actions
 * on single items through AnnunciateRepository.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.AnnunciateBean
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class AnnunciateStatusViewModel @Inject constructor(private val repository: AnnunciateRepository) :
    BaseViewModel() {

    var lastId = 0L//最后那个id

    suspend fun projectManage(tab: Int, isRefreshing: Boolean): BaseResponse<List<AnnunciateBean>> {
        // A refresh restarts from lastId 0. Nothing in this class moves lastId forward, so paging
        // continues from whatever value callers store in it.
        if (isRefreshing) lastId = 0
        return repository.projectManage(tab, lastId)
    }

    suspend fun projectPass(id: Long) = repository.projectPass(id)

    suspend fun projectReject(id: Long, rejectReason: String) = repository.projectReject(id, rejectReason)

    suspend fun managerOffline(id: Long) = repository.managerOffline(id)
}
