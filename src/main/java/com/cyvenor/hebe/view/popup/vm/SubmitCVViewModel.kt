/*
 * Loads the user's artists page by page through ActorRepository and submits a chosen actor for a
 * project cast through AnnunciateRepository.
 */
package com.cyvenor.hebe.view.popup.vm

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.sources.ActorRepository
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class SubmitCVViewModel @Inject constructor(
    private val repo: ActorRepository,
    private val annunciateRepository: AnnunciateRepository
) : BaseViewModel() {
    /**
     * Cursor sent with each myArtists call; a refresh resets it to 0 so the list starts over.
     */
    var lastId = 0L
    suspend fun artists(isRefreshing: Boolean): BaseResponse<List<ActorInfoBean>> {
        if (isRefreshing) lastId = 0L
        return repo.myArtists(lastId, 2)
    }

    suspend fun submitCv(projectId: Long, castId: Long, actorId: Long) =
        annunciateRepository.submitCv(projectId, castId, actorId)
}
