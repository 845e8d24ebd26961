/*
 * Typed envelope for every reply: status code, message, payload and sequence id.
 */
package com.cyvenor.hebe.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponse<T>(
    open val code: Int? = null,
    open val msg: String? = null,
    open val data: T? = null,
    open val seqId: String? = null
){
    /**
     * True only for code 0; a null code gives false.
     */
    fun isSuccess(): Boolean = code == CodeConstants.SUCCESS_CODE
}
