/*
 * Exposes a top-level URL helper to Java under the class name VideoStsTokenBeanKt.
 */
@file:JvmName("VideoStsTokenBeanKt")

package org.cyvenor.upload.bean

fun getFullHttps(s: String): String =
    if (!s.contains("https://") && !s.contains("http://")) "https://$s" else s
