/*
 * Fetches a page of news items of the given news type, starting after lastId, by passing the
 * ApiService call through BaseRepository's execute.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.common.anno.NewsType
import com.cyvenor.hebe.core.base.BaseRepository
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.NewsItemBean
import javax.inject.Inject

class NewsRepository @Inject constructor(private val service: ApiService) : BaseRepository() {



    /***
     * 新闻列表
     */
    suspend fun newsList(lastId: Long, @NewsType newsType: Int): BaseResponse<List<NewsItemBean>> {
        return execute { service.newsList(lastId, newsType) }
    }

}
