/*
 * Writes bitmaps to disk and derives file-name parts and image extensions from paths. save checks
 * the bitmap, replaces any existing file and creates missing parent directories. It then
 * compresses at quality 100 and can recycle the bitmap. Extension lookup decodes only the image
 * bounds to read the MIME type, and falls back to ".jpg" when that fails.
 */
package com.cyvenor.hebe.core.utilities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageExt {
    private const val JPG = ".jpg"

    fun save(src: Bitmap, file: File?, format: Bitmap.CompressFormat, recycle: Boolean = true): Boolean {
        // Returns false without writing if the bitmap has zero width or height, or if the target
        // file cannot be recreated.
        if (isEmptyBitmap(src) || !createFileByDeleteOldFile(file)) return false
        var ret: Boolean
        try {
            val os = BufferedOutputStream(FileOutputStream(file))
            // 关闭流以确保缓冲区内容写入文件
            ret = os.use { src.compress(format, 100, it) }
            // Recycling happens only after compress returns without throwing, so callers passing
            // recycle = true must not reuse src.
            if (recycle && !src.isRecycled) {
                src.recycle()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ret = false
        }
        return ret
    }

    /**
     * 获取文件前缀
     */
    fun fetchPrefix(path: String): String {
        var name = File(path).name
        // Only the last dot of the file name is cut, so "/a/b.tar.gz" gives "b.tar".
        if (name.lastIndexOf(".") != -1) {
            name = name.substring(0, name.lastIndexOf("."))
        }
        return name
    }

    /**
     * 获取文件后缀名
     */
    fun fetchSuffixStr(path: String): String {
        // The dot is kept in the result, so "/x/photo.png" gives ".png". A path with no dot gives
        // an empty string.
        return if (path.lastIndexOf(".") != -1) {
            path.substring(path.lastIndexOf("."))
        }else {
            ""
        }
    }

    /**
     * 获取后缀名
     */
    fun fetchSuffix(path: String): String {
        return try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, only the header is read, so outMimeType is filled
            // without allocating pixels.
            BitmapFactory.decodeFile(path, options)
            fetchSuffix(options)
        } catch (e: Exception) {
            JPG
        }
    }

    fun fetchSuffix(options: BitmapFactory.Options): String {
        return try {
            // "image/png" becomes ".png". If outMimeType is null because the file could not be
            // decoded, the call throws and the result is ".jpg".
            options.outMimeType.replace("image/", ".")
        } catch (e: Exception) {
            JPG
        }
    }

    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }

    private fun createOrExistsDir(file: File?): Boolean {
        // An existing plain file at the directory path counts as failure.
        return if (file == null) false else if (file.exists()) file.isDirectory else file.mkdirs()
    }

    private fun createFileByDeleteOldFile(file: File?): Boolean {
        if (file == null) return false
        // 文件存在且删除失败返回false
        if (file.exists() && !file.delete()) return false
        // 父目录不存在且创建失败返回false
        if (!createOrExistsDir(file.parentFile)) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

}
