/*
 * Defines a one-method logging sink; DEFAULT writes every message at verbose level to Timber,
 * tagged okhttp-logging.
 */
package com.cyvenor.hebe.core.net.log

import timber.log.Timber

/**
 * 日志管理器
 *
 */
interface Logger {
    fun log(msg: String? = null)

    companion object {
        val DEFAULT: Logger = object : Logger {
            override fun log(msg: String?) {
                Timber.tag("okhttp-logging").v(msg)
            }
        }
    }
}
