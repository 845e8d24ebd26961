package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.data.map
import com.cyvenor.hebe.sources.SearchRepository
import javax.inject.Inject

/**
 * 影讯计划搜索结果页 viewModel
 */
class NewsSearchResultViewModel @Inject constructor(private val searchRepo: SearchRepository) :
    SearchResultViewModel() {

    var keyword: String? = null

    var lastId: Long = 0

    /**
     * Sort values of the last item received, joined with commas, and sent as the cursor for the
     * next page; empty before the first search.
     */
    private var searchAfter: String = ""

    suspend fun searchNews(): BaseResponse<List<NewsItemBean>> {
        // A null keyword returns a FailedResponse at once, without any request.
        val response = searchRepo.searchNews(
            keyword = keyword ?: return FailedResponse(),
            searchAfter = searchAfter
        )
        // An empty page or a null data leaves the cursor unchanged.
        response.data?.lastOrNull()?.let {
            searchAfter = it.sort.joinToString(",")
        }
        return response.map()
    }
}
