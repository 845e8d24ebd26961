/*
 * Logs OkHttp traffic as an interceptor. When level is above NONE, it passes the request to
 * Printer, proceeds and times the call, then passes the response and elapsed milliseconds to
 * Printer; all output goes through the injected Logger. Headers whose names were registered with
 * redactHeader are masked on both sides before printing. The level and the redaction set are
 * volatile, so they can be changed from another thread while calls are running.
 */
package com.cyvenor.hebe.core.net.log

import java.io.IOException
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * okhttp拦截器,拦截日志数据统一处理,日志管理器可根据需要自行定制实现
 *
 */
open class LoggingInterceptor @JvmOverloads constructor(private val logger: Logger = Logger.DEFAULT) :
    Interceptor {
    /**
     * This set is replaced as a whole by redactHeader and never changed in place, so a reader
     * always sees a finished set.
     */
    @Volatile
    private var headersToRedact: Set<String> = emptySet<String>()

    /**
     * 当前日志等级, NONE or BASIC or HEADERS or BODY
     */
    @Volatile
    @set:JvmName("level")
    var level: Level = Level.NONE

    /**
     * 拦截日志数据进行处理
     *
     * @param chain 日志链
     *
     * @return okhttp响应
     *
     * @throws IOException 拦截异常
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        printlnRequestLog(request)
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // A failed proceed is reported once and then rethrown unchanged, so the caller still
            // gets the original exception and no response is printed.
            Printer.printFailed(logger)
            throw e
        }

        // Covers all the work after this interceptor; the conversion truncates, so 1,500,000 ns
        // gives 1 ms.
        val tookMs: Long = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        printlnResponseLog(tookMs, response, request)
        return response
    }

    /**
     * Copy-on-write: builds a new case-insensitive set from the current one plus name, then
     * publishes it with one volatile write, so registering "authorization" also masks
     * "Authorization".
     */
    fun redactHeader(name: String) {
        val newHeadersToRedact =
            TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        newHeadersToRedact.addAll(headersToRedact)
        newHeadersToRedact.add(name)
        headersToRedact = newHeadersToRedact
    }

    private fun logHeader(headers: Headers, i: Int) {
        val value = if (headersToRedact.contains(headers.name(i))) "██" else headers.value(i)
        logger.log(headers.name(i) + ": " + value)
    }

    private fun redactedHeaders(headers: Headers): Headers {
        val redact = headersToRedact
        // With nothing registered, the original Headers object is returned and nothing is copied.
        if (redact.isEmpty()) return headers
        val builder = Headers.Builder()
        for (i in 0 until headers.size) {
            val value = if (redact.contains(headers.name(i))) "██" else headers.value(i)
            // addUnsafeNonAscii accepts non-ASCII values that the checked add would reject, so the
            // rebuild keeps every header in its original order, including repeated names.
            builder.addUnsafeNonAscii(headers.name(i), value)
        }
        return builder.build()
    }

    private fun printlnResponseLog(tookMs: Long, re: Response, request: Request) {
        Printer.printJsonResponse(
            logger,
            level,
            tookMs,
            re.isSuccessful,
            re.code,
            redactedHeaders(re.headers),
            re,
            request.url.encodedPathSegments,
            re.message,
            request.url.toString()
        )
    }

    private fun printlnRequestLog(request: Request) {
        val requestBody: RequestBody? = request.body
        val url: String = request.url.toUrl().toString()
        Printer.printJsonRequest(
            logger,
            level,
            requestBody,
            url,
            redactedHeaders(request.headers),
            request.method
        )
    }
}
