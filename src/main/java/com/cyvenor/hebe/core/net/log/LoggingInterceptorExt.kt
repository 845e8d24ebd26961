/*
 * Wraps Logger.DEFAULT in a BuildConfig.DEBUG check, so release builds drop every log line.
 */
package com.cyvenor.hebe.core.net.log

import com.cyvenor.hebe.BuildConfig

/**
 * The app's logging interceptor: it writes only in debug builds.
 */
class LoggingInterceptorExt : LoggingInterceptor(object : Logger {
    override fun log(msg: String?) {
        if (BuildConfig.DEBUG) Logger.DEFAULT.log(msg)
    }
})
