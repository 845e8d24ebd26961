/*
 * Keeps report parameters in one process-wide object. Reporter writes the login, channel and
 * version fields. sessionId, androidId and deviceId are computed once, when the object is first
 * touched. Screen size and the HarmonyOS flag are computed on first read.
 */
package com.cyvenor.hebe.report.internal

import com.cyvenor.hebe.core.base.getApp
import com.cyvenor.hebe.core.utilities.DeviceInfo
import com.cyvenor.hebe.core.utilities.SystemUtils
import com.cyvenor.hebe.report.constants.LoginType
import java.util.UUID

/**
 *@Description: 上报数据的公共参数
 */
object Extras {
    const val LIB_TYPE = "android"
    const val oaid = ""
    @JvmStatic
    var currentPage: String? = null
    @JvmStatic
    var frontPage: String? = null
    @JvmStatic
    var logged: Boolean = false
    @JvmStatic
    var usageDurationBegin: Long = 0L
    @JvmStatic
    var userAgent: String? = null
    @JvmStatic
    var sourceChannel: String = ""
    @JvmStatic
    var channel: String = ""
    @JvmStatic
    var appVersion: String = ""
    /**
     * A new random value at each process start, shared by every report made in that process.
     */
    @JvmStatic
    val sessionId = UUID.randomUUID().toString()
    @JvmStatic
    val screenWidth: Int by lazy { getApp().resources.displayMetrics.widthPixels }
    @JvmStatic
    val screenHeight: Int by lazy { getApp().resources.displayMetrics.heightPixels }
    @JvmStatic
    var loginType = LoginType.UN_LOGGED //需要在登录成功后和退出后手动更新
    @JvmStatic
    var uuid: String = ""
    /**
     * The first read of any Extras member runs DeviceInfo here, even when that read comes from a
     * Reporter call.
     */
    @JvmStatic
    val androidId: String? = DeviceInfo.getAndroidId()
    @JvmStatic
    val deviceId: String = DeviceInfo.getDeviceId()
    @JvmStatic
    val isHarmonyOs: Boolean by lazy { SystemUtils.isHarmonyOs }
}
