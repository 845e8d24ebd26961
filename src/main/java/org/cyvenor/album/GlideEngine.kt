/*
 * Adapts the picture selector's ImageEngine callbacks onto the app's ImageView loading extensions
 * and GlideImageLoader, with one shared instance handed out by getInstance. Each callback first
 * checks the Context with ActivityCompatHelper.assertValidRequest and returns without doing
 * anything when that check fails, so no load, pause or resume starts for a rejected Context.
 */
package org.cyvenor.album

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.cyvenor.hebe.core.image.GlideImageLoader
import com.cyvenor.hebe.core.image.ImageOptions
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.image.loadResizeImage

/**
 * 图库支持: Glide 的实现
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        @Volatile
        private lateinit var instance: GlideEngine

        /**
         * The instance is created inside the lock, so callers that arrive at the same time on
         * first use all get the same object; later calls still take the lock.
         */
        fun getInstance(): GlideEngine {
            synchronized(this) {
                if (!::instance.isInitialized) {
                    instance = GlideEngine()
                }
                return instance
            }
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // This guard opens every method below; a failed check simply ends the call.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView.loadImage(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView.loadResizeImage(url, maxWidth, maxHeight)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Album covers are requested at a fixed 180×180 size, center-cropped, with corners rounded
        // at radius 8 and the selector's placeholder shown while loading.
        imageView.loadImage(url, placeholder = R.drawable.ps_image_placeholder,
                overrideSize = ImageOptions.OverrideSize(180, 180),
                centerCrop = true, roundedCorners = true, roundRadius = 8)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid cells use 200×200 center-crop and the same placeholder, without rounding.
        imageView.loadImage(url, placeholder = R.drawable.ps_image_placeholder,
                overrideSize = ImageOptions.OverrideSize(200, 200), centerCrop = true)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        GlideImageLoader.pauseRequests(context)
    }

    override fun resumeRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        GlideImageLoader.resumeRequests(context)
    }
}
