/*
 * Fetches the collected artist list through the actor repository, clearing lastId to 0 on refresh
 * so the list starts over.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.sources.ActorRepository
import javax.inject.Inject

class CollectArtistViewModel @Inject constructor(private val actorRepository: ActorRepository) :
    BaseViewModel() {

    /**
     * Public and never advanced here, so later pages depend on it being updated from outside.
     */
    var lastId: Long = 0

    suspend fun collectArtist(isRefreshing: Boolean): BaseResponse<List<ActorInfoBean>> {
        if (isRefreshing)
            lastId = 0

        return actorRepository.collectArtist(lastId)
    }
}
