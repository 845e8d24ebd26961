/*
 * Wraps Glide for ImageView loads and plain bitmap fetches. View loaders start from
 * Glide.with(this), run defaults for placeholder and error, add any size override or
 * transformations, and finish with into(this). A listener block is run on an OnImageListener, and
 * only its success callback is wired in. RingTransformation adds the border after CircleCrop, and
 * GlideImageLoader groups size probing with pausing and resuming requests.
 */
package com.cyvenor.hebe.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.cyvenor.hebe.core.extension.getDp
import java.security.MessageDigest

/**
 * Always sets the given placeholder, but adds the error drawable only when
 * DrawableOptions.DEFAULT.error is nonzero. DEFAULT is read per call, so later changes reach later
 * loads.
 */
private fun <T> RequestBuilder<T>.defaults(@DrawableRes placeholder: Int): RequestBuilder<T> {
    val error = ImageOptions.DrawableOptions.DEFAULT.error
    return placeholder(placeholder).let { if (error != 0) it.error(error) else it }
}

/**
 * Loads [url] (a URL, path, file, Uri or drawable id) as it is.
 */
fun ImageView.load(url: Any?) {
    // No placeholder, error drawable or explicit transformation is set, unlike the other view
    // loaders here.
    Glide.with(this).load(url).into(this)
}

/**
 * Loads [url]; [roundedCorners] rounds all corners by [roundRadius] pixels after a centre crop.
 */
fun ImageView.loadImage(
    url: Any?,
    @DrawableRes placeholder: Int = ImageOptions.DrawableOptions.DEFAULT.placeholder,
    overrideSize: ImageOptions.OverrideSize? = null,
    centerCrop: Boolean = false,
    roundedCorners: Boolean = false,
    roundRadius: Int = 0
) {
    var request = Glide.with(this).load(url).defaults(placeholder)
    if (overrideSize != null) request = request.override(overrideSize.width, overrideSize.height)
    // Rounded corners win over centerCrop but need a positive radius. For example, roundedCorners
    // true with radius 0 falls through to centerCrop if set, else to no transform.
    request = when {
        roundedCorners && roundRadius > 0 -> request.transform(CenterCrop(), RoundedCorners(roundRadius))
        centerCrop -> request.centerCrop()
        else -> request
    }
    request.into(this)
}

/**
 * Loads [url] cropped to the centre, with the corners of [cornerType] rounded by [roundRadius]
 * pixels; [listener] learns of a successful load.
 */
fun ImageView.loadRoundCornerImage(
    url: Any?,
    roundRadius: Int = getDp(8),
    cornerType: ImageOptions.CornerType = ImageOptions.CornerType.ALL,
    listener: (OnImageListener.() -> Unit)? = null
) {
    // CenterCrop runs first, so CornerTransformation cuts the corners of the already view-sized
    // bitmap.
    var request = Glide.with(this).load(url).defaults(ImageOptions.DrawableOptions.DEFAULT.placeholder)
        .transform(CenterCrop(), CornerTransformation(roundRadius, cornerType))
    // The builder block runs once, here. Only a block that calls onSuccess adds a listener;
    // otherwise the request is left as it was.
    val success = listener?.let { OnImageListener().apply(it).success }
    if (success != null) request = request.listener(object : RequestListener<Drawable> {
        // Returning false leaves failure handling to Glide, so the error drawable still shows.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            success(resource)
            // False lets Glide still set the drawable on the view after the callback.
            return false
        }
    })
    request.into(this)
}

/**
 * Loads [url] cropped to a circle.
 */
fun ImageView.loadCircleImage(url: Any?) {
    // A call with url alone picks this overload, since Kotlin prefers the candidate that needs no
    // default arguments.
    Glide.with(this).load(url).defaults(ImageOptions.DrawableOptions.DEFAULT.placeholder).circleCrop().into(this)
}

/**
 * Loads [url] cropped to a circle ringed [borderWidth] dp wide in [borderColor], showing
 * [placeholder] meanwhile; [listener] learns of a successful load.
 */
fun ImageView.loadCircleImage(
    url: Any?,
    borderWidth: Int = 0,
    borderColor: Int = 0,
    @DrawableRes placeholder: Int = ImageOptions.DrawableOptions.DEFAULT.placeholder,
    listener: (OnImageListener.() -> Unit)? = null
) {
    // borderWidth is converted from dp to float pixels before the ring is drawn, e.g. 2 at density
    // 3 gives a 6-pixel ring.
    var request = Glide.with(this).load(url).defaults(placeholder)
        .transform(CircleCrop(), RingTransformation(getDp(borderWidth.toFloat()), borderColor))
    val success = listener?.let { OnImageListener().apply(it).success }
    if (success != null) request = request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            success(resource)
            return false
        }
    })
    request.into(this)
}

/** Draws a ring [width] pixels wide in [color] along the edge of a circle-cropped bitmap. */
private class RingTransformation(private val width: Float, private val color: Int) : BitmapTransformation() {
    /**
     * Width and color in the id make cache keys and equality distinct per ring style.
     */
    private val id = "com.cyvenor.hebe.core.image.RingTransformation($width,$color)"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A zero or negative width returns the input unchanged and draws nothing.
        if (width <= 0f) return toTransform
        // Canvas needs a mutable bitmap, so the ring is drawn on a mutable copy and the input is
        // left as is.
        val result = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = width
            color = this@RingTransformation.color
        }
        // Inset by half the stroke, because a stroke straddles its path. For example, a 100-pixel
        // square with a 6-pixel ring gives radius 47, painting from 44 to 50 out from the centre.
        val radius = minOf(result.width, result.height) / 2f - width / 2
        Canvas(result).drawCircle(result.width / 2f, result.height / 2f, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RingTransformation && other.id == id

    override fun hashCode() = id.hashCode()
}

/**
 * Loads [url] decoded to at most [width] x [height].
 */
fun ImageView.loadResizeImage(url: Any?, width: Int, height: Int) {
    Glide.with(this).load(url).defaults(ImageOptions.DrawableOptions.DEFAULT.placeholder).override(width, height).into(this)
}

/**
 * Loads [url] as a bitmap, of [overrideSize] if given, else of its own size.
 */
fun Context.load4Bitmap(
    url: Any?,
    overrideSize: ImageOptions.OverrideSize?,
    onSuccess: (Bitmap, Transition<in Bitmap>?) -> Unit,
    onFailed: () -> Unit = {}
) {
    // Target.SIZE_ORIGINAL asks Glide for the image's full size when no override is given.
    val width = overrideSize?.width ?: Target.SIZE_ORIGINAL
    val height = overrideSize?.height ?: Target.SIZE_ORIGINAL
    Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>(width, height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onSuccess(resource, transition)

        override fun onLoadFailed(errorDrawable: Drawable?) = onFailed()

        // Empty since nothing here keeps the bitmap; a caller that stores it should drop it once
        // Glide clears the request.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * Loads [url] as a bitmap on the calling thread, which must not be the main one; null on failure.
 */
fun Context.load4BitmapSync(url: Any?): Bitmap? =
    runCatching { Glide.with(this).asBitmap().load(url).submit().get() }.getOrNull()

object GlideImageLoader {

    /**
     * Passes the pixel size of the image at [url] to [block].
     */
    fun obtainImageSize(context: Context, url: Any?, block: (width: Int, height: Int) -> Unit) {
        // onFailed keeps its empty default, so block never runs on failure; the whole bitmap is
        // decoded only to read its size.
        context.load4Bitmap(url, null, { bitmap, _ -> block(bitmap.width, bitmap.height) })
    }

    fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    // A null context does nothing, unlike pauseRequests, which needs one.
    fun resumeRequests(context: Context?) {
        context?.let { Glide.with(it).resumeRequests() }
    }
}
