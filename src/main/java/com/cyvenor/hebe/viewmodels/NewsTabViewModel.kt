/*
 * Loads the news tab layout from ActorRepository.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.LayoutCardBean
import com.cyvenor.hebe.sources.ActorRepository
import javax.inject.Inject

class NewsTabViewModel @Inject constructor(private val repo: ActorRepository) : BaseViewModel() {
    suspend fun layoutTabs(): BaseResponse<LayoutCardBean> {
        // Requests the NEWS_RECOMMEND cards with the fixed arguments 0 and 10 on every call.
        return repo.layoutCards("NEWS_RECOMMEND", 0, 10)
    }
}
