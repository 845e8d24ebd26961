/*
 * Stateless image conversions for sharing. It turns data URIs into bitmaps, bitmaps into
 * cache-file paths, and bitmaps or files into JPEG bytes under a size and byte limit.
 */
package com.cyvenor.engine.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.cyvenor.hebe.core.base.app
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Image conversions for the share platforms.
 */
object ImageDecoder {
    /**
     * The ^ anchor means only a leading png, jpg or jpeg header matches, and replace removes only
     * that header.
     */
    private val base64Head = Regex("^data:image/(png|jpe?g);base64,")

    /**
     * Whether [data] is a PNG or JPEG data URI.
     */
    fun isPngOrJpgBase64(data: String?): Boolean = data != null && base64Head.containsMatchIn(data)

    fun base64ToBitmap(data: String): Bitmap? = runCatching {
        // Text without the header decodes as plain Base64. Bad Base64 throws inside runCatching
        // and undecodable bytes make decodeByteArray return null, so both cases yield null.
        val bytes = Base64.decode(data.replace(base64Head, ""), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }.getOrNull()

    /**
     * Writes [bitmap] as a PNG file in the cache directory and returns its path.
     */
    fun decode(bitmap: Bitmap): String {
        // Uses the external cache when present and the internal one otherwise. Files are named by
        // the current millisecond.
        val file = File(app.externalCacheDir ?: app.cacheDir, "share_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * JPEG bytes of [bitmap] scaled to at most [size] pixels a side, at the best quality that fits
     * in [length] bytes.
     */
    fun compress2Byte(bitmap: Bitmap, size: Int, length: Int): ByteArray {
        // Example: a 1000x500 bitmap with size 200 gives scale 0.2 and a 200x100 copy. Smaller
        // images keep scale 1 and are not copied, and coerceAtLeast(1) stops a side from rounding
        // to zero.
        val scale = minOf(1f, size.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
        ) else bitmap
        var quality = 100
        var bytes: ByteArray
        do {
            bytes = ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
            quality -= 10
        } while (bytes.size > length && quality > 0)
        return bytes
    }

    /**
     * A path that cannot be decoded gives an empty array.
     */
    fun compress2Byte(path: String, size: Int, length: Int): ByteArray =
        BitmapFactory.decodeFile(path)?.let { compress2Byte(it, size, length) } ?: ByteArray(0)
}
