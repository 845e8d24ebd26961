/*
 * Wraps suspend network calls into BaseResponse subtypes. A thrown exception becomes
 * ErrorResponse, a server-side failure becomes FailedResponse, null or empty-list data becomes
 * EmptyResponse, and anything else becomes SuccessResponse. Each step is open for subclasses to
 * override.
 */
package com.cyvenor.hebe.core.base

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.EmptyResponse
import com.cyvenor.hebe.core.net.ErrorResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.core.net.SuccessResponse

open class BaseRepository {

    suspend fun <T> execute(block: suspend () -> BaseResponse<T>): BaseResponse<T> {
        // runCatching catches every Throwable from block, including coroutine cancellation, which
        // then becomes an ErrorResponse.
        val result = runCatching { block() }
        return if (result.isSuccess) {
            handleHttpSuccess(result.getOrThrow())
        } else {
            result.exceptionOrNull()?.let { handleHttpError<T>(it) } ?: EmptyResponse<T>()
        }
    }

    protected open fun <T> handleHttpError(e: Throwable): ErrorResponse<T> {
        e.printStackTrace()

        return ErrorResponse(e)
    }

    protected open suspend fun <T> handleHttpSuccess(data: BaseResponse<T>): BaseResponse<T> {
        return if (data.isSuccess()) {
            getSuccessResponse(data)
        } else {
            FailedResponse(data.code, data.msg)
        }
    }

    protected open fun <T> getSuccessResponse(response: BaseResponse<T>): BaseResponse<T> {
        val data = response.data
        // Only an empty List counts as empty; for example, listOf() gives EmptyResponse, while an
        // empty string or map still gives SuccessResponse.
        return if (data != null && (data !is List<*> || data.isNotEmpty())) {
            SuccessResponse(data)
        } else {
            EmptyResponse()
        }
    }

}
