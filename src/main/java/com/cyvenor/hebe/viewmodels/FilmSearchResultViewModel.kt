/*
 * Backs search results in two ways: searchFilm queries SearchRepository by keyword with a
 * search-after cursor, while filterFilm queries AnnunciateRepository with the filter fields held
 * here.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.map
import com.cyvenor.hebe.sources.AnnunciateRepository
import com.cyvenor.hebe.sources.SearchRepository
import javax.inject.Inject

class FilmSearchResultViewModel @Inject constructor(private val searchRepo: SearchRepository, private val annunciateRepo: AnnunciateRepository) : SearchResultViewModel() {

    var keyword: String? = null

    var types: String? = null
    var subjects: String? = null
    var startTimeBegin: String? = null
    var startTimeEnd: String? = null
    var companyId = 0L

    var lastId: Long = 0L
    var lastRecruitStatus = 0

    var from = 1


    /**
     * Cursor for searchFilm; it starts empty and is only updated from the last result's sort
     * values.
     */
    private var searchAfter = ""

    suspend fun searchFilm(): BaseResponse<List<FilmInfoBean>> {

        val keyword = this.keyword ?: return FailedResponse()

        val response = searchRepo.searchFilm(keyword, searchAfter)
        // Null or empty data leaves the cursor unchanged; otherwise a last item with sort [12,
        // 345] sets it to "12,345" for the next page.
        response.data?.let {
            it.lastOrNull()?.let { last ->
                searchAfter = last.sort.joinToString(",")
            }
        }
        return response.map()
    }


    suspend fun filterFilm(): BaseResponse<List<FilmInfoBean>> {
        // Sends lastId and lastRecruitStatus as they stand; this method neither resets nor
        // advances them.
        return annunciateRepo.filterFilmInfo(lastId, lastRecruitStatus, types, subjects, startTimeBegin, startTimeEnd, companyId)
    }



}
