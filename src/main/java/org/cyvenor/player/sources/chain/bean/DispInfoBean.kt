/*
 * Holds an info/status pair read by Moshi; isOk is true only when status exactly equals "ok".
 */
package org.cyvenor.player.sources.chain.bean

import android.text.TextUtils
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DispInfoBean(
    val info: String = "",
    val status: String = ""
) {
    /**
     * 是否返回执行成功
     */
    fun isOk() = TextUtils.equals("ok", status)
}
