package com.cyvenor.hebe.core.channel

/**
 * 通道事件的订阅标记
 */
object ChannelTag
