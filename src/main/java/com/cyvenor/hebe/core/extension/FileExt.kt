/*
 * Computes a file's MD5 checksum by streaming it through MessageDigest in 8 KB chunks.
 */
package com.cyvenor.hebe.core.extension

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * @Description: 获取文件 md5 值
 */

fun File.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    FileInputStream(this).use { input ->
        val buffer = ByteArray(8192)
        var len = input.read(buffer)
        while (len != -1) {
            digest.update(buffer, 0, len)
            len = input.read(buffer)
        }
    }
    // Each digest byte becomes two uppercase hex digits, so the 16-byte MD5 result is a
    // 32-character string.
    return digest.digest().joinToString("") { "%02X".format(it) }
}
