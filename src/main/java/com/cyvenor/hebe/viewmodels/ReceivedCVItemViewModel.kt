/*
 * Fetches the cast list for one project through AnnunciateRepository, passing the project id
 * unchanged and returning the repository's response to the caller.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class ReceivedCVItemViewModel @Inject constructor(private val repo: AnnunciateRepository) :
    BaseViewModel() {
    suspend fun castList(projectId: Long): BaseResponse<List<CastBean>> {
        return repo.castList(projectId)
    }
}
