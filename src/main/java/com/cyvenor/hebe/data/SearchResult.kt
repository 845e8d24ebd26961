/*
 * Models a search hit as sort values plus a source payload, with a mapper that reduces a response
 * of hits to their sources.
 */
package com.cyvenor.hebe.data

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.EmptyResponse
import com.cyvenor.hebe.core.net.ErrorResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.core.net.SuccessResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResult<T>(val sort: List<Any>, val source: T)

fun <T>BaseResponse<List<SearchResult<T>>>.map(): BaseResponse<List<T>> {

    /**
     * A success with null data yields an empty list, and any response subtype not listed becomes
     * an EmptyResponse.
     */
    return when(this) {
        is SuccessResponse -> SuccessResponse(this.data?.map { it.source }.orEmpty())
        is FailedResponse -> FailedResponse(this.code, this.msg)
        is ErrorResponse -> ErrorResponse(this.throwable)
        is EmptyResponse -> EmptyResponse()
        else -> EmptyResponse()
    }
}
