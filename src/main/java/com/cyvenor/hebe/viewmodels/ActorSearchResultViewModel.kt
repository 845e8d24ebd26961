/*
 * Runs two kinds of actor search, each using fields the caller sets beforehand. Keyword search
 * pages through SearchRepository with a cursor kept in searchAfter between calls. Filter search
 * pages through ActorRepository with lastId and offset.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.map
import com.cyvenor.hebe.sources.ActorRepository
import com.cyvenor.hebe.sources.SearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ActorSearchResultViewModel @Inject constructor(private val searchRepo: SearchRepository,
                                        private val actorRepo: ActorRepository
): SearchResultViewModel() {

    var from = 1
    /**
     * Only searchActor changes this cursor, and it persists across calls.
     */
    private var searchAfter = ""
    var keyword: String? = null

    var gender = 0
    var ageMin = 0
    var ageMax = 0
    var heightMin = 0
    var heightMax = 0
    var weightMin = 0
    var weightMax = 0
    var tagIds: String? = null
    var companyId = 0L
    var projectInterest = 0
    var lastId = 0L
    var offset = 0

    suspend fun searchActor(): BaseResponse<List<ActorInfoBean>> {
        // The local copy lets the null check smart-cast, which a mutable property would not allow.
        val keyword = keyword
        if (keyword != null) {
            val response = searchRepo.searchActor(keyword, searchAfter)
            // the sort values of the last hit are the cursor for the next page
            response.data?.lastOrNull()?.let {
                // For example, a last hit with sort values 12 and 7 gives "12,7". A null or empty
                // page leaves the cursor unchanged.
                searchAfter =  it.sort.joinToString (",")
            }
            return response.map()
        }
        // A null keyword returns a FailedResponse without calling the repository.
        return FailedResponse()
    }
    /**
     * Sort order is "asc" only when companyId > 0, otherwise empty; each page asks for 10 results
     * from offset.
     */
    suspend fun filterActor() = actorRepo.actorFilter(lastId, gender, ageMin, ageMax, heightMin, heightMax, weightMin, weightMax, tagIds.orEmpty(), companyId, if (companyId > 0) "asc" else "", 0, 0, projectInterest, 0, offset, 10)
}
