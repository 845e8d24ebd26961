/*
 * Returns the app's packaged distribution channel, falling back to "youxi" when the reader yields
 * null or an empty string.
 */
package com.cyvenor.hebe.utils

import com.cyvenor.hebe.core.base.app
import com.tencent.vasdolly.helper.ChannelReaderUtil

object ChannelReaderWrapper {
    fun getChannel(): String {
        val channel = ChannelReaderUtil.getChannel(app)
        return if (channel.isNullOrEmpty()) "youxi" else channel
    }
}
