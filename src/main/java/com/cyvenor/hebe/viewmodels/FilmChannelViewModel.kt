/*
 * Loads the film list for one channel type, paging by lastFilmInfoId and lastRecruitStatus.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.sources.AnnunciateRepository
import javax.inject.Inject

class FilmChannelViewModel @Inject constructor(private val annunciateRepo: AnnunciateRepository): BaseViewModel() {


    var type: String? = null

    var lastFilmInfoId = 0L
    var lastRecruitStatus = 0

    suspend fun filmDataByType(refresh: Boolean): BaseResponse<List<FilmInfoBean>> {
        // Refresh resets only lastFilmInfoId; lastRecruitStatus keeps its value.
        if(refresh) {
            lastFilmInfoId = 0L
        }
        // Without a type, no request is made and FailedResponse(0, "") is returned; otherwise type
        // is sent as the types filter, with fixed values for the other filters.
        val t = type ?: return FailedResponse(0, "")
        return annunciateRepo.filterFilmInfo(lastFilmInfoId, lastRecruitStatus, t, "", null, null, 0L)
    }

}
