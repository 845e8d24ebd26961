/*
 * Requests the player configuration from the server through PlayerService.playerConfig, inside
 * BaseRepository.execute. It sends the app version, device ID, OS release and SDK level,
 * manufacturer, install channel and values read from NetPlayConfigHelper. The only caller shown is
 * PlayerViewModel.
 */
package org.cyvenor.player.sources

import android.os.Build
import com.rallerel.media.config.NetPlayConfigHelper
import com.cyvenor.hebe.core.base.BaseRepository
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.utilities.AppInfo
import com.cyvenor.hebe.core.utilities.DeviceInfo
import com.tencent.vasdolly.helper.ChannelReaderUtil
import javax.inject.Inject
import org.cyvenor.player.api.PlayerService
import org.cyvenor.player.bean.PlayerConfig

class PlayerRepository @Inject constructor(private val service: PlayerService) : BaseRepository() {

    suspend fun getConfig(): BaseResponse<PlayerConfig> = execute {
        val versionName = AppInfo.getVersionName()
        val did = DeviceInfo.getDeviceId()
        val osv = Build.VERSION.RELEASE
        val sdkv = Build.VERSION.SDK_INT.toString()
        val os = "android"
        // The manufacturer is sent in the parameter named market.
        val market = Build.MANUFACTURER
        val chip = NetPlayConfigHelper.getMod()
        // Falls back to "hebe" when getChannel returns null, so a channel value is always sent.
        val mod = ChannelReaderUtil.getChannel(app) ?: "hebe"
        val apiVer = NetPlayConfigHelper.getApiVersion()
        val cputy = NetPlayConfigHelper.getCputy()
        val omxcn = NetPlayConfigHelper.getOmxcn()
        // Arguments are positional and must follow PlayerService.playerConfig's parameter order.
        // "android_damang" is a fixed client string.
        service.playerConfig(versionName, did, "android_damang", osv, sdkv, os, market, chip, mod, apiVer, cputy, omxcn)
    }
}
