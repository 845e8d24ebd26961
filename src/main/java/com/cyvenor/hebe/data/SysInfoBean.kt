/*
 * Holds os, versionName and channel, each nullable and defaulting to an empty string.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SysInfoBean(
        // 平台
        val os: String? = "",
        // 版本号
        val versionName: String? = "",
        // 渠道
        val channel: String? = ""
)
