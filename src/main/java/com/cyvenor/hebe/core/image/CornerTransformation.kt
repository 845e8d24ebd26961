/*
 * Glide transformation that paints the source through a BitmapShader inside a rounded-rectangle
 * path, so only the path area is copied: all four corners for ALL, the top two otherwise. The id
 * holds radius and corner type and feeds the disk cache key, equals and hashCode, so equal
 * settings share cached results.
 */
package com.cyvenor.hebe.core.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners of [cornerType] with [radius] pixels.
 */
internal class CornerTransformation(
    private val radius: Int,
    private val cornerType: ImageOptions.CornerType
) : BitmapTransformation() {

    private val id = "com.cyvenor.hebe.core.image.CornerTransformation($radius,$cornerType)"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The result keeps the source's size, not outWidth and outHeight, and setHasAlpha lets the
        // cut corners be transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val r = radius.toFloat()
        // Radii go as x,y pairs clockwise from top-left, so the last four values are the
        // bottom-right and bottom-left corners, zero for TOP.
        val bottom = if (cornerType == ImageOptions.CornerType.ALL) r else 0f
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
                floatArrayOf(r, r, r, r, bottom, bottom, bottom, bottom), Path.Direction.CW)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is CornerTransformation && other.id == id

    override fun hashCode() = id.hashCode()
}
