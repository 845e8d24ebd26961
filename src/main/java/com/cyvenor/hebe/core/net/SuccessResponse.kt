/*
 * Success envelope holding the payload in both response and data.
 */
package com.cyvenor.hebe.core.net

data class SuccessResponse<T>(val response: T) :
    BaseResponse<T>(CodeConstants.SUCCESS_CODE, data = response)
