/*
 * Serves home-page data from ApiService through BaseRepository's execute. banner and index return
 * execute's result unchanged, while the two recommendation methods turn the response into a Kotlin
 * Result: a list when isSuccess() holds, otherwise a failure whose Exception carries the response
 * msg.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.core.base.BaseRepository
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.RecommendActor
import javax.inject.Inject

/**
 * 首页Repository，统一数据源管理
 */
class HomeRepository @Inject constructor(private val api: ApiService) : BaseRepository() {

    suspend fun banner() = execute { api.banner() }
    suspend fun index() = execute { api.homeIndex() }

    /**
     * 获取演员推荐列表
     */
    suspend fun recommendActors(): Result<List<RecommendActor>> {
        val response = execute {
            api.recommendActors()
        }

        return if (response.isSuccess()) {
            // A successful response with null data becomes an empty list, not a failure.
            Result.success(response.data ?: emptyList())
        } else {
            Result.failure(Exception(response.msg))
        }
    }

    /**
     * 获取项目推荐列表
     */
    suspend fun recommendProjects(): Result<List<FilmInfoBean>> {
        val response = execute {
            api.recommendProjects()
        }

        return if (response.isSuccess()) {
            Result.success(response.data ?: emptyList())
        } else {
            Result.failure(Exception(response.msg))
        }
    }


}
