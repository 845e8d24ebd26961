/*
 * Defines one shared SharingStarted policy whose stop delay is a private 5000 millisecond
 * constant.
 */
package com.cyvenor.hebe.core.utilities

import kotlinx.coroutines.flow.SharingStarted

private const val StopTimeoutMillis: Long = 5000


/**
 * 最后一个订阅者取消后，上游 Flow 再保持 5 秒才停止收集
 */

val WhileUiSubscribed: SharingStarted = SharingStarted.WhileSubscribed(StopTimeoutMillis)
