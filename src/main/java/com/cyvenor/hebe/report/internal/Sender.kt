/*
 * Sends report events to the backend's report path as a JSON POST, without blocking the caller.
 * The map is turned into one JSON object per call, and the request is queued on a shared client
 * that is created on the first send.
 */
package com.cyvenor.hebe.report.internal

import com.cyvenor.hebe.common.ENV
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Posts report events as JSON to the app's backend, in the background; failures are dropped.
 */
object Sender {
    private val client by lazy { OkHttpClient() }
    /**
     * Read on every send, so a change of ENV.apiDomain applies to the next report.
     */
    private val url get() = ENV.apiDomain + "/report"

    @JvmStatic
    fun send(params: Map<String, Any?>) {
        val body = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            // Failed reports are not retried or logged; the event is lost.
            override fun onFailure(call: Call, e: IOException) {}

            // The body is never read; closing the response releases its connection for reuse.
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}
