/*
 * Splits a tall image file into full-width horizontal strips PIECE_HEIGHT pixels high. It saves
 * each strip as a JPEG in a cache subfolder and returns their absolute paths in top-to-bottom
 * order.
 */
package org.cyvenor.album

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyvenor.hebe.core.utilities.Directory
import com.cyvenor.hebe.core.utilities.ImageExt
import java.io.File
import kotlin.math.min

/**
 * 分割长图为一组小图
 */
object ImageSlicer {
    private const val LONG_IMAGE_CHUNK = "long_image_chunk"
    const val PIECE_HEIGHT = 300 // 每份的高度

    fun process(path: String): List<String> {
        val options = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight
        val prefix = ImageExt.fetchPrefix(path)
        val suffix = ImageExt.fetchSuffix(options)
        var i = 0
        val result = ArrayList<String>()
        // The do-while always makes at least one strip; for example, a height of 750 gives tops 0,
        // 300 and 600 with heights 300, 300 and 150, then stops because 900 ≥ 750.
        do {
            val top = i * PIECE_HEIGHT
            val piece = Bitmap.createBitmap(bitmap, 0, top, width, min(height - top, PIECE_HEIGHT))
            val file = File(getCacheDir(), "${prefix}_$i$suffix")
            if (ImageExt.save(piece, file, Bitmap.CompressFormat.JPEG)) {
                result.add(file.absolutePath)
            } else {
                // If any save fails, the call returns an empty list rather than a partial one.
                return arrayListOf<String>()
            }
            i++
        } while ((i * PIECE_HEIGHT) < height)
        return result
    }

    private fun getCacheDir() = Directory.EXTERNAL_CACHE.getFile(LONG_IMAGE_CHUNK).apply {
        if (!exists()) {
            mkdirs()
        }
    }.absolutePath + File.separator
}
