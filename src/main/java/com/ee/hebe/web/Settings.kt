/*
 * Builds the WebView user agent from the default string, ";Hebe;" and the app version name.
 */
package com.ee.hebe.web

import android.webkit.WebSettings
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.utilities.AppInfo

object Settings {
    val userAgent: String get() = WebSettings.getDefaultUserAgent(app)+";Hebe;"+ AppInfo.getVersionName()
}
