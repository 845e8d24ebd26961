/*
 * Pages the CVs the user has received through AnnunciateRepository.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.CVBean
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class ReceivedCVViewModel @Inject constructor(private val repo: AnnunciateRepository) :
    BaseViewModel() {

    /**
     * Cursor for receivedCv; a refresh resets it to 0, and nothing in this class advances it.
     */
    var lastId: Long = 0

    suspend fun receivedCv(isRefreshing: Boolean): BaseResponse<List<CVBean>> {
        if (isRefreshing) {
            lastId = 0
        }
        return repo.receivedCv(lastId)
    }
}
