/*
 * Reports the connection as one of a fixed set of labels, and reports the SIM's operator name.
 * getCurrentNetworkType first checks the transports of the active network, with Wi-Fi taking
 * precedence. Only for a cellular network does it ask TelephonyManager for the radio technology,
 * which it maps to a generation label.
 */
package com.cyvenor.hebe.core.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * Network type and carrier of the device.
 */
object NetworkUtil {

    /**
     * "WIFI", "2G", "3G", "LTE", "5G", "NONE" or "UNKNOWN".
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getCurrentNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "UNKNOWN"
        // With no active network the capabilities are null; a throw is treated the same way, so
        // both give NONE.
        val caps = runCatching { cm.getNetworkCapabilities(cm.activeNetwork) }.getOrNull() ?: return "NONE"
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "WIFI"
        // Any transport other than Wi-Fi or cellular, for example Ethernet, is reported as
        // UNKNOWN.
        if (!caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "UNKNOWN"
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return "UNKNOWN"
        // If reading the data network type throws, it counts as NETWORK_TYPE_UNKNOWN and so ends
        // in UNKNOWN. IWLAN is grouped with LTE.
        return when (runCatching { tm.dataNetworkType }.getOrDefault(TelephonyManager.NETWORK_TYPE_UNKNOWN)) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "LTE"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "UNKNOWN"
        }
    }

    /**
     * Gives an empty string when the telephony service is unavailable or reports no name.
     */
    @JvmStatic
    fun getSimOperatorName(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperatorName.orEmpty()
}
