/*
 * Writes request and response summaries to a Logger, one call per line. Start lines always print,
 * headers from HEADERS up, bodies only at BODY, followed by an END marker.
 */
package com.cyvenor.hebe.core.net.log

import okhttp3.Headers
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Formats request and response logs line by line, in as much detail as [Level] allows.
 */
object Printer {
    private const val MAX_BODY = 1024L * 1024

    fun printFailed(logger: Logger) {
        logger.log("<-- HTTP FAILED")
    }

    fun printJsonRequest(
        logger: Logger, level: Level, body: RequestBody?, url: String, headers: Headers, method: String
    ) {
        logger.log("--> $method $url")
        if (level >= Level.HEADERS) headers.forEach { (name, value) -> logger.log("$name: $value") }
        // Duplex and one-shot bodies are skipped because writeTo would consume what the request
        // itself must send.
        if (level == Level.BODY && body != null && !body.isDuplex() && !body.isOneShot()) {
            val buffer = Buffer()
            body.writeTo(buffer)
            logger.log(buffer.readUtf8())
        }
        logger.log("--> END $method")
    }

    fun printJsonResponse(
        logger: Logger, level: Level, tookMs: Long, isSuccessful: Boolean, code: Int, headers: Headers,
        response: Response, segments: List<String>, message: String, url: String
    ) {
        logger.log("<-- $code $message $url (${tookMs}ms)${if (isSuccessful) "" else " FAILED"}")
        if (level >= Level.HEADERS) headers.forEach { (name, value) -> logger.log("$name: $value") }
        // peekBody copies at most 1 MiB without consuming the response, so the caller still reads
        // the full body.
        if (level == Level.BODY) logger.log(response.peekBody(MAX_BODY).string())
        // Ends with the path segments rather than the full URL, e.g. [api, user] prints /api/user.
        logger.log("<-- END /${segments.joinToString("/")}")
    }
}
