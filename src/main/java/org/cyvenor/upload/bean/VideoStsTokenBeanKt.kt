@file:JvmName("VideoStsTokenBeanKt")

package org.cyvenor.upload.bean

val String.fullHttps: String
    get() = if (!this.contains("https://") && !this.contains("http://")) "https://$this" else this
