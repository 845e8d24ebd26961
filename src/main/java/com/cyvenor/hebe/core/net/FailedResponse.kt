/*
 * Server-reported failure; the defaults are code -1 and an empty message.
 */
package com.cyvenor.hebe.core.net

data class FailedResponse<T>(
    override val code: Int? = -1,
    override val msg: String? = ""
) :
    BaseResponse<T>(code, msg)
