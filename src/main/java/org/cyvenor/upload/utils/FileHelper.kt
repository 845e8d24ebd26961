/*
 * Builds storage keys by adding the file extension from a path to a key, and reads basic facts
 * about a file: its size, its MD5, and the Base64 of its leading bytes. A missing file gives an
 * empty string for Base64 and MD5 instead of an error.
 */
package org.cyvenor.upload.utils

import com.cyvenor.hebe.core.extension.md5
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

object FileHelper {
    private const val MP4 = ".mp4"
    private const val JPG = ".jpg"

    /**
     * 获取文件类型，视频文件 key 后缀
     */
    fun fetchVideoKey(key: String, mapPath: String): String {
        val suffix: String
        if (mapPath.lastIndexOf(".") != -1) {
            // The suffix keeps the dot and its case, so key "a" with path "clip.MOV" gives
            // "a.MOV".
            suffix = mapPath.substring(mapPath.lastIndexOf("."))
        } else {
            suffix = MP4
        }
        return "$key$suffix"
    }

    /**
     * 意图强转成小写
     * @return key ex: index.jpg
     */
    fun fetchImageKey(key: String, mapPath: String): String {
        val suffix: String
        if (mapPath.lastIndexOf(".") != -1) {
            // For example, "photo.PNG" gives "k.png".
            suffix = mapPath.substring(mapPath.lastIndexOf(".")).lowercase(Locale.ROOT)
        } else {
            suffix = JPG
        }
        return "$key$suffix"
    }

    /**
     * Get file base64 code,
     * only read bytes 64
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun getBase64(f: File): String = with(f) {
            if (exists()) {
                FileInputStream(this).use { stream ->
                    val bs = ByteArray(64)
                    if (-1 != stream.read(bs)) {
                        // Encodes all 64 buffer bytes, even when read fills fewer of them.
                        return Base64.encode(bs)
                    }
                }
            }
            return ""
        }

    /**
     * Get File MD5 code
     */
    fun getMd5(f: File): String = with(f) {
            if (exists()) {
                return md5()
            }
            return ""
        }

    fun getSuffix(s: String): String = with(s) {
            val suffix = if (lastIndexOf(".") != -1) {
                // Unlike the key builders, this returns the extension without the dot, so "a.MP4"
                // gives "mp4".
                substring(lastIndexOf(".") + 1)
            } else "mp4"
            return suffix.lowercase(Locale.ROOT)
        }

    /** 文件大小 */
    fun getSize(f: File): Long = with(f) {
            return length()
        }
}
