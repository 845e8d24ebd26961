/*
 * Defines byte-size constants and saves a drawable as a JPEG into a "Sandbox" folder under the
 * app's external files directory. saveDrawable builds its path from getSandboxPath, replaces any
 * existing file and returns the path. It returns an empty string on null input or on any
 * exception.
 */
package com.cyvenor.hebe.utilities

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.cyvenor.hebe.core.base.app
import java.io.File
import java.io.FileOutputStream

object FileUnits {

    const val KB = 1024L
    const val MB = 1024 * 1024L
    /**
     * The Long operand comes last, so 1024 * 1024 is done in Int as 1,048,576, which fits, and
     * only the final multiply is Long, giving 1,073,741,824.
     */
    const val GB = 1024 * 1024 * 1024L

    /**
     * 保存Drawable到本地沙盒里并返回保存后的路径
     *
     * @param drawable 需要保存的Drawable
     * @param filename 文件名
     * @return fileName dirs and name
     */
    fun saveDrawable(drawable: Drawable?, filename: String): String {
        if (drawable == null) return ""
        val filePath = getSandboxPath() + "/" + filename
        try {
            // Any failure below, including a drawable that is not a BitmapDrawable failing the
            // cast, lands in the catch and yields an empty string.
            val file = File(filePath)
            // 存在就删除
            if (file.exists()) file.delete()
            // 不存在就创建
            if (!file.exists()) file.createNewFile()
            // 准备图片保存路径,图片压缩后保存图片
            val fos = FileOutputStream(file)
            (drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return filePath
    }

    /**
     * 获取文件沙盒路径，没有就创建
     *
     * @return 文件路径
     */
    private fun getSandboxPath(): String {
        // If getExternalFilesDir returns null, File(null, "Sandbox") treats "Sandbox" as a
        // relative path.
        val externalStorage = app.getExternalFilesDir("")
        val file = File(externalStorage?.absolutePath, "Sandbox")
        if (file.exists().not()) file.mkdirs()
        // The trailing separator lets a file name be appended directly.
        return file.absolutePath + File.separator
    }
}
