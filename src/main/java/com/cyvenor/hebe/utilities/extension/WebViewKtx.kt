/*
 * Configures a WebView for the app's pages: it hides scroll bars, tags the user agent, enables
 * JavaScript and DOM storage, and turns file access off.
 */
package com.cyvenor.hebe.utilities.extension

import android.webkit.WebSettings
import android.webkit.WebView

fun WebView.setup() {
    setVerticalScrollBarEnabled(false)
    setHorizontalScrollBarEnabled(false)
    settings.apply {
        // Appends to the current agent string, so calling setup twice adds the suffix twice.
        userAgentString = "$userAgentString;Hebe"
        cacheMode = WebSettings.LOAD_DEFAULT
        javaScriptEnabled = true
        domStorageEnabled = true
        setPluginState(WebSettings.PluginState.ON)
        allowFileAccess = false
        mediaPlaybackRequiresUserGesture = false
        cacheMode = WebSettings.LOAD_DEFAULT
        loadsImagesAutomatically = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}
