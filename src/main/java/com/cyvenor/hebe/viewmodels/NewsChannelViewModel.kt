/*
 * Fetches one page of news for a channel, keyed by a cursor and a news type.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.sources.NewsRepository
import javax.inject.Inject

class NewsChannelViewModel @Inject constructor(private val repository: NewsRepository) : BaseViewModel() {
    var lastId: Long = 0

    /**
     * Sent as-is unless it is set before newsList is called.
     */
    var newsType: Int = -9999

    suspend fun newsList(isRefreshing: Boolean): BaseResponse<List<NewsItemBean>> {
        if (isRefreshing) {
            // A refresh restarts from cursor 0.
            lastId = 0
        }
        return repository.newsList(lastId, newsType)
    }
}
