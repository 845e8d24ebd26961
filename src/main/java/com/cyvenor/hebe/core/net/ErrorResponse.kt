/*
 * Wraps a thrown exception; base fields stay null, so isSuccess is false.
 */
package com.cyvenor.hebe.core.net

data class ErrorResponse<T>(val throwable: Throwable) :
    BaseResponse<T>()
