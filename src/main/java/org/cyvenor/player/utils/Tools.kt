/*
 * Holds helpers for player setup and display. parseInt turns config strings into numbers, and
 * netConfig copies a PlayerConfig into a new global NetPlayConfig, then starts the flow reporter.
 * string4Time formats a millisecond position as a clock string.
 */
package org.cyvenor.player.utils

import android.content.Context
import android.text.TextUtils
import com.rallerel.media.config.NetPlayConfig
import java.util.Formatter
import java.util.Locale
import org.cyvenor.player.bean.PlayerConfig

object Tools {
    fun parseInt(value: String?): Int{
        // Null or non-numeric text yields 0, e.g. "12a" and " 5" both give 0, since toIntOrNull
        // does not trim spaces.
        return value?.run { "$this".toIntOrNull() }?: 0
    }

    fun netConfig(config : PlayerConfig, context: Context) {
        try {
            NetPlayConfig().apply {
                // Only the exact string "1" turns accurate seek on; null or any other value gives
                // 0.
                accurate_seek = if(TextUtils.equals(config.accurate_seek, "1")) 1 else 0
                addrinfo_timeout = parseInt(config.addrinfo_timeout)
                addrinfo_type = config.addrinfo_type
                buffer_timeout = parseInt(config.buffer_timeout)
                datasource_async = parseInt(config.datasource_async)
                decodetype = parseInt(config.decodetype)
                dns_family_type = parseInt(config.dns_family_type)
                http_multiple = parseInt(config.http_multiple)
                http_persistent = parseInt(config.http_persistent)
                is_soft = parseInt(config.is_soft)
                load_retry_time = parseInt(config.load_retry_time)
                m3u8_gzip = parseInt(config.m3u8_gzip)
                mp_type = parseInt(config.mp_type)
                open_timeout = parseInt(config.open_timeout)
                render_type = parseInt(config.render_type)
                rw_timeout = parseInt(config.rw_timeout)
                ts_not_skip = parseInt(config.ts_not_skip)
                weak_net_speed = parseInt(config.weak_net_speed)
                player_support = config.player_support
                NetPlayConfig.setGlobalNetPlayConfig(this)
            }
            // init must come before setConfig, because setConfig returns early while the report
            // mode is still 0.
            if (!PlayerFlowReporter.isInit){
                PlayerFlowReporter.init()
                PlayerFlowReporter.setConfig(context)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }


    fun string4Time(timeMs: Int): String {
        // 计算总的秒钟数
        if(timeMs in 1 until 86400000){
            val timesS = timeMs / 1000
            // 秒
            val secondPart = timesS % 60
            // 分钟
            val minutePart = (timesS / 60) % 60
            // 小时
            val hourPart = timesS / 3600

            // 格式化输出
            val format = StringBuilder()
            val formatter = Formatter(format, Locale.getDefault())
            // Hours appear only when non-zero: 3723000 ms is 3723 s and gives "1:02:03", while
            // 59000 ms gives "00:59".
            return if (hourPart > 0) {
                formatter.format("%d:%02d:%02d", hourPart, minutePart, secondPart).toString()
            } else {
                formatter.format("%02d:%02d", minutePart, secondPart).toString()
            }
        }
        return "00:00"
    }
}
