/*
 * Produces a device identifier by checking an in-memory field first, then a stored preference,
 * then the platform's Android ID, and finally a random UUID. A newly derived Android ID or UUID is
 * MD5-hashed into 32 lowercase hex characters. That hash is written to preferences and kept in the
 * field, so later calls reuse it.
 */
package com.cyvenor.hebe.core.utilities

import android.provider.Settings
import android.text.TextUtils
import com.cyvenor.hebe.core.base.app
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * 设备信息
 */
object DeviceInfo {
    private const val ANDROID_DEVICE_ID = "_android_device_id_"

    private var sDeviceId: String? = null

    private val INVALID_ID = listOf(
        "9774d56d682e549c", "000000000000000",
        "012345678912345", "812345678912345", "867731020001006", "865407010000009",
        "00000000", "812345678912343", "0", "111111111111111", "111111111111119",
        "865166026030406", "864892020288317"
    )

    /**
     * 获取唯一的设备id
     *
     * 1、优先使用preference中的deviceId
     * 2、preference中的device不存在的话使用android id
     * 3、如果android id不可用，则生成随机uuid，取md5后存到preference和内存里
     * */
    @JvmStatic
    fun getDeviceId(): String {
        if (!sDeviceId.isNullOrEmpty()) {
            return sDeviceId!!
        }
        //先取缓存
        sDeviceId = Preference.getValue(ANDROID_DEVICE_ID, "")
        if (!sDeviceId.isNullOrEmpty()) {
            return sDeviceId!!
        }
        //再取android id
        var androidId = getAndroidId()
        // Empty values and any entry of INVALID_ID are dropped, so a random UUID is hashed
        // instead.
        if (androidId.isNullOrEmpty() || androidId in INVALID_ID) {
            androidId = null
        }
        //都取不到就用uuid了
        sDeviceId = getMD5Hex(
            if (TextUtils.isEmpty(androidId)) UUID.randomUUID().toString() else androidId
        )
        // Persisting the hash lets a later process start return it from preferences instead of
        // deriving a new random one.
        Preference.putValue(ANDROID_DEVICE_ID, sDeviceId)
        return sDeviceId!!
    }

    @JvmStatic
    fun getAndroidId(): String? {
        var android_id: String? = ""
        // Any exception yields an empty string, which getDeviceId treats the same as a missing id.
        try {
            android_id = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            android_id = ""
        }
        return android_id
    }

    private fun getMD5Hex(pass: String?): String? {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.reset()
            md5.update(pass!!.toByteArray(charset("UTF-8")))
            val b = md5.digest()
            return hex(b)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

    private fun hex(arr: ByteArray): String {
        val sb = StringBuilder()
        for (i in arr.indices) {
            // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps two with a
            // leading zero. For example, byte 0x0A gives "10a", which becomes "0a".
            sb.append(Integer.toHexString(arr[i].toInt() and 0xFF or 0x100).substring(1, 3))
        }
        return sb.toString()
    }
}
