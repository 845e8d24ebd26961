/*
 * Sends string data over the bridge, optionally with a CallbackFunction for the reply.
 */
package com.ee.hebe.web

interface WebViewJavaScriptBridge {
    fun send(data: String)

    fun send(data: String, function: CallbackFunction)
}
