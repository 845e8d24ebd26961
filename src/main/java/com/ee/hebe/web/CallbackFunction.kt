/*
 * Being a fun interface, it accepts a lambda; data may be null.
 */
package com.ee.hebe.web

/**
 * Receives the page's reply to a message sent through [WebViewJavaScriptBridge].
 */
fun interface CallbackFunction {
    fun onCallback(data: String?)
}
