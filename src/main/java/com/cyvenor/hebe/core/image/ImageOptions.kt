/*
 * Settings types for the image loaders, plus OnImageListener, whose onSuccess stores the single
 * callback the loaders read back through success.
 */
package com.cyvenor.hebe.core.image

import androidx.annotation.DrawableRes

/**
 * Options of the image loaders.
 */
object ImageOptions {

    /**
     * The corners that a rounded image rounds.
     */
    enum class CornerType { ALL, TOP }

    /**
     * The size the image is decoded to.
     */
    class OverrideSize(val width: Int, val height: Int)

    /**
     * Drawables shown while loading and on failure; 0 shows none.
     */
    class DrawableOptions(@DrawableRes val placeholder: Int = 0, @DrawableRes val error: Int = 0) {
        /**
         * DEFAULT is a var, so the app can set its own placeholder and error drawables once;
         * loaders read it at call time.
         */
        companion object {
            /**
             * Used by every load that names no placeholder of its own.
             */
            var DEFAULT = DrawableOptions()
        }
    }
}

/**
 * Receives the outcome of an image load.
 */
class OnImageListener {
    internal var success: ((android.graphics.drawable.Drawable) -> Unit)? = null

    fun onSuccess(action: (android.graphics.drawable.Drawable) -> Unit) {
        // A second onSuccess replaces the first, so only the last callback runs.
        success = action
    }
}
