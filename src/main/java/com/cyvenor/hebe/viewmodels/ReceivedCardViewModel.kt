/*
 * Pages received name cards through AccountRepository and forwards agree and refuse decisions for
 * a card by id.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.CardBean
import com.cyvenor.hebe.sources.AccountRepository
import javax.inject.Inject

class ReceivedCardViewModel @Inject constructor(private val repo: AccountRepository) :
    BaseViewModel() {

    /**
     * Cursor for receivedCard; a refresh resets it to 0 for the first page, and nothing in this
     * class advances it.
     */
    var lastId: Long = 0

    suspend fun receivedCard(isRefreshing: Boolean): BaseResponse<List<CardBean>> {
        if (isRefreshing) {
            lastId = 0
        }
        return repo.receivedCard(lastId)
    }

    suspend fun agreeNameCard(id: Long): BaseResponse<Boolean> {
        return repo.agreeNameCard(id)
    }

    suspend fun refuseNameCard(id: Long): BaseResponse<Boolean> {
        return repo.refuseNameCard(id)
    }
}
