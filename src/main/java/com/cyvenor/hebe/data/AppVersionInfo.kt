/*
 * Holds an app update description for Moshi; each property has a default, so JSON lacking a key
 * keeps that default.
 */
package com.cyvenor.hebe.data

import android.text.TextUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersionInfo(
    var updateContent: String? = "",
    var updateTitle: String? = "",
    var md5: String? = "",
    var force: Boolean = false,
    var version: String? = "0",
    var downloadUrl: String? = "",
    var size: Long = 0
) {
    /**
     * Needs a non-empty download URL, version and md5; title, content, size and force play no
     * part.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(md5)
    }
}
