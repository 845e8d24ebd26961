/*
 * Fetches the collected announcement list, starting again from lastId 0 on refresh.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.AnnunciateBean
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class CollectAnnunciateViewModel @Inject constructor(private val repository: AnnunciateRepository) :
    BaseViewModel() {

    /**
     * Only a refresh resets it here, so moving to later pages depends on it being set from
     * outside.
     */
    var lastId: Long = 0

    suspend fun collectAnnunciate(isRefreshing: Boolean): BaseResponse<List<AnnunciateBean>> {
        if (isRefreshing) {
            lastId = 0
        }
        return repository.collectProject(lastId)
    }
}
