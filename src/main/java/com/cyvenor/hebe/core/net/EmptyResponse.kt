/*
 * Success envelope with code 0 and null data, for replies without a payload.
 */
package com.cyvenor.hebe.core.net

class EmptyResponse<T> : BaseResponse<T>(CodeConstants.SUCCESS_CODE)
