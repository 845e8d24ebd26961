/*
 * Holds player tuning settings, all as strings, and keeps them as one JSON string under a single
 * preference key. save serializes with a generated Moshi adapter and stores the result, and obtain
 * reads it back. obtain therefore returns null until a non-empty string has been saved. Fields
 * missing from the stored JSON take the constructor defaults.
 */
package org.cyvenor.player.bean

import com.cyvenor.hebe.core.utilities.MoshiUtil
import com.cyvenor.hebe.core.utilities.Preference
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerConfig(
    var mp_type: String = "0",
    var is_soft: String = "0",
    var render_type: String = "0",
    var accurate_seek: String = "0",
    var open_timeout: String = "0",
    var rw_timeout: String = "0",
    var addrinfo_type: String = "0",
    var addrinfo_timeout: String = "0",
    var buffer_timeout: String = "0",
    var ts_not_skip: String = "1",
    var load_retry_time: String = "0",
    var datasource_async: String = "0",
    var weak_net_speed: String = "0",
    var decodetype: String = "0",
    var dns_family_type: String = "0",
    var http_persistent: String = "0",
    var http_multiple: String = "0",
    var m3u8_gzip: String = "0",
    var player_support: String = "",
) {
    companion object {
        private const val PLAYER_CONFIG_KEY = "player_config"

        /**
         * Returns null when the stored string is empty, when parsing fails, or when the read or
         * the String cast throws, so callers must handle a missing config.
         */
        fun obtain(): PlayerConfig? {
            return try {
                val configStr =
                    Preference.getValue(PLAYER_CONFIG_KEY, "") as String
                if (configStr.isNotEmpty()) {
                    try {
                        MoshiUtil.moshi.adapter<PlayerConfig>(PlayerConfig::class.java)
                            .fromJson(configStr)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * A null config stores nothing and keeps the earlier value. If serialization throws, an
         * empty string is stored, so a later obtain returns null.
         */
        fun save(config: PlayerConfig?) {
            if (config == null) return
            val configStr = try {
                // indent("") gives compact JSON with no line breaks.
                MoshiUtil.moshi.adapter<PlayerConfig>(PlayerConfig::class.java)
                    .indent("").toJson(config)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            Preference.putValue(PLAYER_CONFIG_KEY, configStr)
        }
    }
}
