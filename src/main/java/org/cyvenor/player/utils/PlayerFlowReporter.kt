/*
 * Gates a flow reporter on the report mode read from NetPlayConfig. A mode of 0 keeps it off, so
 * isInit stays false and setConfig does nothing. Any other mode initialises FlowReporter and lets
 * setConfig build a JSON object of device, app and network details.
 */
package org.cyvenor.player.utils

import android.content.Context
import com.google.gson.JsonObject
import com.rallerel.media.config.NetPlayConfig
import com.cyvenor.easydatasource.FlowReporter
import com.cyvenor.hebe.core.utilities.AppInfo
import com.cyvenor.hebe.core.utilities.DeviceInfo
import com.cyvenor.hebe.core.utilities.NetworkUtil

object PlayerFlowReporter {
    private var reportMode = 0

    val isInit get() = if(reportMode == 0) false else FlowReporter.isInited()

    fun init() : Boolean{
        reportMode = NetPlayConfig.getFlowReportMode()
        return if(reportMode == 0) false
        else FlowReporter.init()
    }

    fun setConfig(ctx : Context) {
        // reportMode stays 0 until init runs, so a call made before init returns here.
        if(reportMode == 0) return

        if(!isInit){
            init()
        }
        val config= JsonObject().apply {
            addProperty("did", DeviceInfo.getDeviceId())
            addProperty("aver", AppInfo.getVersionName())
            addProperty("termid", "9")
            addProperty("appid", ctx.packageName)
            // Network type names map to codes, e.g. "LTE" becomes "5", and any name not listed
            // gives "0".
            addProperty("netType",when(NetworkUtil.getCurrentNetworkType(ctx)){
                "WIFI" -> "1"    //wifi
                "2G"   -> "3"    //2G
                "3G"   -> "4"    //3G
                "LTE"  -> "5"    //4G
                "5G"   -> "6"    //5G
                else   -> "0"    //未知或无网络
            })
        }
    }
}
