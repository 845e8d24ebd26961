/*
 * Routes a response to ResultBuilder callbacks by its subclass, then calls complete; JvmName
 * avoids the class name ResultBuilderKtKt.
 */
@file:JvmName("ResultBuilderKt")

package com.cyvenor.hebe.core.net

fun <T> BaseResponse<T>.parse(listenerBuilder: ResultBuilder<T>.() -> Unit) {
    val builder = ResultBuilder<T>()
    builder.apply(listenerBuilder)
    // A plain BaseResponse, such as one decoded from JSON, matches no branch, so only complete
    // runs.
    when (this) {
        is SuccessResponse -> {
            builder.success(this.response)
        }
        is EmptyResponse -> {
            builder.empty()
        }
        is FailedResponse -> {
            builder.failed(this.code, this.msg)
        }
        is ErrorResponse -> {
            builder.error(this.throwable)
        }

    }
    builder.complete()
}
